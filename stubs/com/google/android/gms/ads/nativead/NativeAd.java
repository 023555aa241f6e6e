// Stand-in for the ad SDK's native ad: none is ever loaded.
package com.google.android.gms.ads.nativead;

/**
 * The SDK's OnNativeAdLoadedListener declares onNativeAdLoaded; this stub's declares no method.
 */
public abstract class NativeAd {

    /**
     * Listener for a loaded native ad; the stand-in never calls it.
     */
    public interface OnNativeAdLoadedListener {
    }
}
