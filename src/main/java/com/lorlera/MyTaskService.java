/*
 * Turns a start intent into the headless JS task "Mqtt", passing the intent's extras as the task
 * data with a 5000 ms timeout and permission to run in the foreground.
 */
package com.lorlera;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.HeadlessJsTaskService;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

public class MyTaskService extends HeadlessJsTaskService {

  @Override
  protected HeadlessJsTaskConfig getTaskConfig(Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      return new HeadlessJsTaskConfig("Mqtt",
              Arguments.fromBundle(extras),
              5000,
              true);
    }
    // With no extras, no task config is returned, so no task is started.
    return null;
  }
}
