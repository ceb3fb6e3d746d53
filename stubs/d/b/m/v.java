// Stand-in for React Native's package interface: what a package adds to the host.
package d.b.m;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface v {
    List<NativeModule> c(ReactApplicationContext reactContext);

    List<ViewManager> d(ReactApplicationContext reactContext);
}
