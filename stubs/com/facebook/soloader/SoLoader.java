// Stand-in for React Native's native library loader: nothing native loads here; it only notes
// that the app has initialized it, which the host needs before it starts.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static boolean initialized;

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
