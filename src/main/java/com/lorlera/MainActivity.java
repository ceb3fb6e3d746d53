package com.lorlera;

import android.os.Bundle;

import d.b.m.m;

public class MainActivity extends m {

 /**
  * Returns the name of the main component registered from JavaScript. This is used to schedule
  * rendering of the component.
  */
 @Override
 protected String I() {
  // Must match the name registered with AppRegistry on the JavaScript side.
  return "lorlera";
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
 }

}
