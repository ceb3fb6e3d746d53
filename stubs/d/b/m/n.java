// Stand-in for React Native's activity delegate: on create it starts the component through the
// application's host, with e() as its initial props, and shows a root view as the content.
package d.b.m;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.d_2;

public class n {
    private final d_2 activity;
    private final String mainComponentName;

    public n(d_2 activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    /** The launch options, handed to the component as its initial props. */
    protected Bundle e() {
        return null;
    }

    public void onCreate() {
        ((p) activity.getApplication()).a().startComponent(mainComponentName, e());
        activity.setContentView(new FrameLayout(activity));
    }
}
