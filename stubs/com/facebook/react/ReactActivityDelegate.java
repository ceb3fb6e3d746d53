// Stand-in for React Native's activity delegate: on create it starts the component through the
// application's host, with getLaunchOptions() as its initial props, and shows a root view as the content.
package com.facebook.react;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public class ReactActivityDelegate {
    private final FragmentActivity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(FragmentActivity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    /** The launch options, handed to the component as its initial props. */
    protected Bundle getLaunchOptions() {
        return null;
    }

    public void onCreate() {
        ((ReactApplication) activity.getApplication()).getReactNativeHost().startComponent(mainComponentName, getLaunchOptions());
        activity.setContentView(new FrameLayout(activity));
    }
}
