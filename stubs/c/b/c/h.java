// Stand-in for AndroidX AppCompat's activity base (compiled name c.b.c.h); hands on to
// android.app.Activity.
package c.b.c;

import android.app.Activity;

public class h extends Activity {

    /**
     * Returns the action-bar part for this activity's window.
     */
    public a p() {
        return new a(this);
    }

    /**
     * Checks that a permission request code fits in the lower 16 bits.
     */
    public void b(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException(
                    "Request code " + requestCode + " does not fit in the lower 16 bits");
        }
    }
}
