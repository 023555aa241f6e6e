/*
 * Whenever the view is touched, the sticker currently being edited, if there is one, leaves edit
 * mode. Returning false leaves the touch unconsumed, so other handling still sees it.
 */
package app.edit.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dravetra.facemaskapp.activity.EditActivity;

public class EditTouchListener implements View.OnTouchListener {

    public EditTouchListener(EditActivity activity) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(EditActivity.currentSticker != null){
            EditActivity.currentSticker.setInEdit(false);
        }

        return false;
    }
}
