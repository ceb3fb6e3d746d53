package com.learnium.RNDeviceInfo;

/**
 * The kind of device, as {@link com.learnium.RNDeviceInfo.d.b_2} tells it.
 */
public enum a {
    HANDSET,
    TABLET,
    TV,
    UNKNOWN
}
