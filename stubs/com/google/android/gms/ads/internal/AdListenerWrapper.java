// Stand-in for the ad SDK's ad listener wrapper: holds the listener; no callback fires.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {

    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
