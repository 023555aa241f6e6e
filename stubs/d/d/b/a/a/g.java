// Stand-in for the ad SDK's ad size (compiled name d.d.b.a.a.g): as no ad is ever shown, no size
// is kept.
package d.d.b.a.a;

import android.content.Context;

public class g {

    /**
     * Adaptive banner size for the given width in dp.
     */
    public static g a(Context context, int widthDp) {
        return new g();
    }
}
