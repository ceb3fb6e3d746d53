// Stand-in for React Native's argument helpers: a Bundle's entries as data for JavaScript.
package com.facebook.react.bridge;

import android.os.Bundle;

public class Arguments {
    public static Bundle fromBundle(Bundle bundle) {
        // This returns a Bundle copy, where React Native returns a WritableMap.
        return new Bundle(bundle);
    }
}
