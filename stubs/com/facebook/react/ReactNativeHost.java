// Stand-in for React Native's host. No JavaScript engine runs here: on first use the host makes
// the React context and every package's native modules and view managers, and it keeps what
// JavaScript was asked to run, the component and the headless task.
package com.facebook.react;

import android.app.Application;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext reactContext;
    private final Map<String, NativeModule> nativeModules = new HashMap<>();
    private final List<ViewManager> viewManagers = new ArrayList<>();
    private String componentName;
    private Bundle initialProps;
    private HeadlessJsTaskConfig task;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    /** Whether developer support is on. */
    public abstract boolean getUseDeveloperSupport();

    /** The packages whose modules JavaScript can call. */
    protected abstract List<ReactPackage> getPackages();

    /** The JavaScript main module. */
    protected abstract String getJSMainModuleName();

    public synchronized ReactApplicationContext getReactContext() {
        if (reactContext == null) {
            if (!SoLoader.isInitialized()) {
                throw new IllegalStateException("SoLoader.init was not called");
            }
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    // Here a later module with the same name replaces the earlier one; React
                    // Native throws unless the module allows overriding.
                    nativeModules.put(module.getName(), module);
                }
                viewManagers.addAll(reactPackage.createViewManagers(reactContext));
            }
        }
        return reactContext;
    }

    /** The module that JavaScript reaches as NativeModules[name], or null. */
    public NativeModule getNativeModule(String name) {
        getReactContext();
        return nativeModules.get(name);
    }

    public void startComponent(String name, Bundle props) {
        getReactContext();
        componentName = name;
        initialProps = props;
    }

    public void startTask(HeadlessJsTaskConfig config) {
        getReactContext();
        task = config;
    }

    public String getComponentName() {
        return componentName;
    }

    public Bundle getInitialProps() {
        return initialProps;
    }

    public HeadlessJsTaskConfig getTask() {
        return task;
    }
}
