// Stand-in for React Native's headless task config: which JavaScript task runs, and how.
package com.facebook.react.jstasks;

import android.os.Bundle;

public class HeadlessJsTaskConfig {
    public final String taskKey;
    public final Bundle data;
    public final long timeout;
    public final boolean allowedInForeground;

    public HeadlessJsTaskConfig(String taskKey, Bundle data, long timeout, boolean allowedInForeground) {
        this.taskKey = taskKey;
        this.data = data;
        this.timeout = timeout;
        this.allowedInForeground = allowedInForeground;
    }
}
