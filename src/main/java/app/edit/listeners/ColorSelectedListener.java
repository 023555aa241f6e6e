package app.edit.listeners;

import com.dravetra.facemaskapp.activity.EditActivity;

public class ColorSelectedListener implements d.c.a.e {

    public ColorSelectedListener(EditActivity activity) {

    }

    /**
     * Receives an int value and ignores it; the activity is not stored.
     */
    @Override
    public void a(int i) {

    }
}
