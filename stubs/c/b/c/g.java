// Stand-in for AndroidX AppCompat's alert dialog and its builder (compiled name c.b.c.g); hands on
// to android.app.AlertDialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    /**
     * Builder: fill in the params in field a, then call a() to get the dialog.
     */
    public static class a {

        public final AlertController.b_2 a;

        public a(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /**
         * Builds a dialog from the params; parts left null are skipped.
         */
        public g a() {
            g dialog = new g(a.a);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.u != null) {
                dialog.setView(a.u);
            }
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
