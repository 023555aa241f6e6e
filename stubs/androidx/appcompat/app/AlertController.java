// Stand-in for AndroidX AppCompat's AlertController; only its params holder AlertParams, read by
// the AlertDialog builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /**
     * Dialog params. Null parts are left out of the built dialog.
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;

        /**
         * Keeps only the context; the AndroidX constructor also takes a LayoutInflater from it,
         * and AlertParams there holds many more fields.
         */
        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
