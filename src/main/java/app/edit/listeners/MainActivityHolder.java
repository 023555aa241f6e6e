package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;

/**
 * Holds the given activity in a final field and nothing else.
 */
public class MainActivityHolder implements d.d.b.a.a.d0.b_2.c_2 {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
