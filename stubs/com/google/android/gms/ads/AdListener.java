// Stand-in for the ad SDK's ad listener: nothing loads, no callback fires.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Called when an ad fails to load; the stand-in never calls it.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
