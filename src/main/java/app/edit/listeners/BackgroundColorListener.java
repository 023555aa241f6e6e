/*
 * Links the colour picker dialog to EditActivity's state: the picked colour goes into the
 * activity's chosenColor field and into the static backgroundImage view.
 */
package app.edit.listeners;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import com.dravetra.facemaskapp.activity.EditActivity;
import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The colour dialog's ok callback: keeps the picked colour in chosenColor and shows it as the
 * canvas background in place of any tiled background.
 */
public class BackgroundColorListener implements ColorPickerClickListener {

    public final EditActivity activity;

    public BackgroundColorListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColour, Integer[] colours) {
        // The colour is kept on the activity so a later dialog can open with it selected;
        // EditActivityTest's colour test checks that it does.
        activity.chosenColor = selectedColour;
        EditActivity.backgroundImage.setImageDrawable(new ColorDrawable(selectedColour));
    }
}
