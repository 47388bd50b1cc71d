/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which Maven Central does not serve.
 * Every member that the app's activities call is the framework Activity's.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AndroidX, where it extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
