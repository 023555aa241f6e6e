// Stand-in for AndroidX AppCompat's action bar; hands on to the window's android.app.ActionBar.
package androidx.appcompat.app;

import android.app.Activity;

public class ActionBar {

    private final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Hides the window's action bar; does nothing when the window has none.
     */
    public void hide() {
        // Unlike AndroidX, where ActionBar is abstract and AppCompat supplies its own bar, this
        // stub just hides the platform action bar.
        android.app.ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
