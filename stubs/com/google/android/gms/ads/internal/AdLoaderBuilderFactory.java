// Stand-in for the ad SDK's ad loader builder factory: create(...) makes the builder service.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdLoaderBuilderFactory {

    public AdLoaderBuilderFactory(ClientApi clientApi, Context context, String adUnitId,
            MediationAdapterCreator adapterCreator) {
    }

    /**
     * Makes the ad loader builder service.
     */
    public AdLoaderBuilderService create(Context context, boolean remoteOnly) {
        return new AdLoaderBuilderService();
    }
}
