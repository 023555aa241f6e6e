// Stand-in for the ad SDK's ad loader service: nothing loads, no callback fires.
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

public class AdLoaderService {

    public AdLoaderService(FallbackAdLoaderService loader) {
    }

    /**
     * Loads an ad for the request: nothing loads.
     */
    public void loadAd(AdRequestData request) throws RemoteException {
    }
}
