// Stand-in for the ad SDK's native ad listener wrapper: holds the listener; no callback fires.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerWrapper {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
