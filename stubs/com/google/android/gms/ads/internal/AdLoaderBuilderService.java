// Stand-in for the ad SDK's ad loader builder service: takes the listeners and builds a loader
// that loads nothing.
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

public class AdLoaderBuilderService {

    /**
     * Adds the native ad listener: no callback fires, so it is not kept.
     */
    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
    }

    /**
     * Sets the ad listener: no callback fires, so it is not kept.
     */
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    /**
     * Builds the loader.
     */
    public AdLoaderService build() throws RemoteException {
        return new AdLoaderService(new FallbackAdLoaderService());
    }
}
