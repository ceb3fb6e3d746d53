// Stand-in for React Native's native module: JavaScript reaches it by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
