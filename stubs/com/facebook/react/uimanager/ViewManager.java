// Stand-in for React Native's view manager: a native view that JavaScript can show.
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
