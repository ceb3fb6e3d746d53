// Stand-in for React Native's headless task service: it asks e(intent) for a task and hands that
// task to the application's host.
package d.b.m;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.b.m.c0.a;

public abstract class c_2 extends Service {
    /** The task to run for this intent, or null for none. */
    protected abstract a e(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a config = e(intent);
        if (config == null) {
            return START_NOT_STICKY;
        }
        ((p) getApplication()).a().startTask(config);
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
