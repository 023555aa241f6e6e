// Stand-in for AndroidX AppCompat's AlertController; only its params holder b_2, read by the
// c.b.c.g builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /**
     * Dialog params. Null parts are left out of the built dialog.
     */
    public static class b_2 {
        public final Context a;
        public CharSequence d;                    // title
        public CharSequence f;                    // message
        public CharSequence g;                    // positive button text
        public DialogInterface.OnClickListener h; // positive button listener
        public CharSequence i;                    // negative button text
        public DialogInterface.OnClickListener j; // negative button listener
        public View u;                            // custom view

        public b_2(Context context) {
            this.a = context;
        }
    }
}
