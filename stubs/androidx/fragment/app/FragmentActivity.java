// Stand-in for the AndroidX activity base that React Native's activity extends; here a plain
// Activity, since the app uses none of its fragment support.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
