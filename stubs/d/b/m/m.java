// Stand-in for React Native's activity: it makes its delegate when it is built and hands
// onCreate on to it, which starts the component.
package d.b.m;

import android.os.Bundle;

import androidx.fragment.app.d_2;

public abstract class m extends d_2 {
    private final n delegate;

    protected m() {
        delegate = H();
    }

    /** The name of the JavaScript component that this activity shows. */
    protected abstract String I();

    /** Makes the delegate; subclasses may hand back their own. */
    protected n H() {
        return new n(this, I());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate();
    }
}
