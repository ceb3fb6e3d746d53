// Stand-in for React Native's callback: a JavaScript function that a native method calls back.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
