// Stand-in for AndroidX AppCompat's alert dialog and its builder; hands on to
// android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    /**
     * Fill in the params in P, then call create() to get the dialog.
     */
    public static class Builder {

        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        /**
         * Builds a dialog from the params; parts left null are skipped.
         */
        public AlertDialog create() {
            // Unlike AndroidX, whose create() also applies cancelable, cancel, dismiss and key
            // listeners, this copies only title, message, view and two buttons onto a platform
            // AlertDialog.
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                dialog.setMessage(P.mMessage);
            }
            if (P.mView != null) {
                dialog.setView(P.mView);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, P.mPositiveButtonText,
                        P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, P.mNegativeButtonText,
                        P.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
