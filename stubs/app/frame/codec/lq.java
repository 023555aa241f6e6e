// Stand-in for the ad SDK's ad loader builder factory (compiled name lq): d(...) makes a jr.
package app.frame.codec;

import android.content.Context;

public class lq {

    public lq(qq clientApi, Context context, String adUnitId, k50 adapterCreator) {
    }

    /**
     * Makes the ad loader builder.
     */
    public jr d(Context context, boolean remoteOnly) {
        return new jr();
    }
}
