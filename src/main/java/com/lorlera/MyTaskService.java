package com.lorlera;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;

import d.b.m.c_2;
import d.b.m.c0.a;

public class MyTaskService extends c_2 {

  @Override
  protected a e(Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      return new a("Mqtt",
              Arguments.fromBundle(extras),
              5000,
              true);
    }
    return null;
  }
}
