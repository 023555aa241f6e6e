// Stand-in for the ad SDK's ad size: as no ad is ever shown, no size is kept.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /**
     * Adaptive banner size for the given width in dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
            int widthDp) {
        // Both arguments are ignored, unlike the SDK, which returns a banner size of the given
        // width.
        return new AdSize();
    }
}
