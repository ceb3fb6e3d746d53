// Stand-in for React Native's headless task service: it asks getTaskConfig(intent) for a task and
// hands that task to the application's host.
package com.facebook.react;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.facebook.react.jstasks.HeadlessJsTaskConfig;

public abstract class HeadlessJsTaskService extends Service {
    /** The task to run for this intent, or null for none. */
    protected abstract HeadlessJsTaskConfig getTaskConfig(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HeadlessJsTaskConfig config = getTaskConfig(intent);
        if (config == null) {
            return START_NOT_STICKY;
        }
        ((ReactApplication) getApplication()).getReactNativeHost().startTask(config);
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
