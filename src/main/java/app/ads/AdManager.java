/*
 * Keeps one shared AdManager and the ad unit ids as mutable statics. Callers of showInterstitial
 * put their next step in AdCallback.onComplete, which runs on the caller's thread before
 * showInterstitial returns.
 */
package app.ads;

import android.app.Activity;

/**
 * Stand-in for the ad service: ad unit ids are placeholders, and as no interstitial can load here,
 * showInterstitial goes straight on to the callback.
 */
public class AdManager {

    public static String nativeAdUnitId = "native-ad-unit-placeholder";
    public static String bannerAdUnitId = "banner-ad-unit-placeholder";

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public interface AdCallback {
        void onComplete();
    }
}
