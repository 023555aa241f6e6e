package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;

/**
 * Holds the given activity in a final field and nothing else.
 */
public class NativeAdLoadedListener implements d.d.b.a.a.d0.b_2.c_2 {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
}
