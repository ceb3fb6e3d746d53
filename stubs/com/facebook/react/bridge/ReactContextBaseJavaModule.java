// Stand-in for React Native's base of native modules built over the React context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * The context is dropped here; React Native keeps it for getReactApplicationContext.
     */
    protected ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
