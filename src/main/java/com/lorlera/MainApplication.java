/*
 * Process-level React Native setup: one ReactNativeHost per application instance supplies the
 * autolinked packages plus the app's own two, loads the JS bundle entry "index", and has developer
 * support off. onCreate initializes SoLoader before anything else runs.
 */
package com.lorlera;

import android.app.Application;
import android.content.Context;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // Appending these makes QrcodeModule and NotificationModule callable from JavaScript.
          packages.add(new QrcodePackage());
          packages.add(new NotificationPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader has to be ready before React Native loads its native libraries.
    SoLoader.init(this, /* native exopackage */ false);
    initializeFlipper(this);
  }

  private static void initializeFlipper(Context context) {
  }
}
