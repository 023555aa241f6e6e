package app.edit.listeners;

import com.dravetra.facemaskapp.activity.EditActivity;

/**
 * Holds the given activity in a final field and nothing else.
 */
public class EditActivityHolder implements d.c.a.g.a {

    public final EditActivity activity;

    public EditActivityHolder(EditActivity activity) {
        this.activity = activity;
    }
}
