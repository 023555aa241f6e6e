// Stand-in for the ad SDK's ad listener wrapper (compiled name hp): holds the listener; no callback
// fires.
package app.frame.codec;

import com.google.android.gms.ads.AdListener;

public class hp {

    public final AdListener a;

    public hp(AdListener listener) {
        this.a = listener;
    }
}
