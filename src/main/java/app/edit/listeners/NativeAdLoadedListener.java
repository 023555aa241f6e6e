/*
 * Native-ad load callback tied to one MainActivity; the final field keeps that activity reachable
 * for as long as the listener is.
 */
package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the given activity in a final field and nothing else.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
}
