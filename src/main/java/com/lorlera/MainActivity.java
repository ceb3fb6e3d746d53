package com.lorlera;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

 /**
  * Returns the name of the main component registered from JavaScript. This is used to schedule
  * rendering of the component.
  */
 @Override
 protected String getMainComponentName() {
  // Must match the name registered with AppRegistry on the JavaScript side.
  return "lorlera";
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
 }

}
