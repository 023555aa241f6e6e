// Stand-in for AndroidX AppCompat's activity base; hands on to android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Returns the action-bar part for this activity's window.
     */
    public ActionBar getSupportActionBar() {
        // A new wrapper on every call and never null, unlike AndroidX, which returns null when the
        // theme has no action bar.
        return new ActionBar(this);
    }

    /**
     * Checks that a permission request code fits in the lower 16 bits.
     */
    public void validateRequestPermissionsRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException(
                    "Request code " + requestCode + " does not fit in the lower 16 bits");
        }
    }
}
