// Stand-in for AndroidX AppCompat's action bar (compiled name c.b.c.a); hands on to the window's
// android.app.ActionBar.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;

public class a {

    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    /**
     * Hides the window's action bar; does nothing when the window has none.
     */
    public void c() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
