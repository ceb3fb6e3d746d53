package com.lorlera;

import android.app.Application;
import android.content.Context;

import com.facebook.soloader.SoLoader;

import d.b.m.g_2;
import d.b.m.p;
import d.b.m.u;
import d.b.m.v;

import java.util.List;

public class MainApplication extends Application implements p {

  private final u mReactNativeHost =
      new u(this) {
        @Override
        public boolean k() {
          // Returning false keeps developer support off.
          return false;
        }

        @Override
        protected List<v> g() {
          // Starts from the default package list and adds the app's own packages; a module missing
          // here cannot be called from JavaScript.
          List packages = new g_2(this).a();
          packages.add(new QrcodePackage());
          packages.add(new NotificationPackage());
          return packages;
        }

@Override
protected String e() {
  return "index";
}
  };

  @Override
  public u a() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Native libraries must be loadable before React Native starts.
    SoLoader.init(this, /* native exopackage */ false);
    initializeFlipper(this);
  }

  private static void initializeFlipper(Context context) {
  }
}
