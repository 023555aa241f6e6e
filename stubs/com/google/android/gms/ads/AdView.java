// Stand-in for the ad SDK's banner view: an empty View; nothing loads, no callback fires.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Nothing loads, so the unit id is not kept.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Nothing loads, so the size is not kept.
     */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Loads an ad for the request: nothing loads.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * No ad is shown, so the view takes no height unless its parent fixes one.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The SDK's AdView sizes itself to its AdSize; here both sides resolve from 0.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
