/*
 * A dialog button listener that takes no action when pressed; the activity passed to the
 * constructor is not kept.
 */
package app.edit.listeners;

import android.content.DialogInterface;

import com.dravetra.facemaskapp.activity.EditActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(EditActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
