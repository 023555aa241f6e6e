/*
 * Picker selection callback with no effect: neither the constructor nor onColorSelected touches
 * any state, so a live selection changes nothing.
 */
package app.edit.listeners;

import com.dravetra.facemaskapp.activity.EditActivity;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorSelectedListener implements OnColorSelectedListener {

    public ColorSelectedListener(EditActivity activity) {

    }

    /**
     * Receives the selected colour and ignores it; the activity is not stored.
     */
    @Override
    public void onColorSelected(int color) {

    }
}
