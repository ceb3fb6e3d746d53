package com.learnium.RNDeviceInfo;

/**
 * The kind of device, as {@link com.learnium.RNDeviceInfo.resolver.DeviceTypeResolver} tells it.
 */
public enum DeviceType {
    HANDSET,
    TABLET,
    TV,
    /**
     * Returned when no check decides, such as a diagonal outside 3 to 18 inches.
     */
    UNKNOWN
}
