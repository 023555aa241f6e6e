// Stand-in for the ad SDK's native ad listener wrapper (compiled name r80): holds the listener; no
// callback fires.
package app.frame.codec;

import com.google.android.gms.ads.nativead.NativeAd;

public class r80 {

    public final NativeAd.OnNativeAdLoadedListener a;

    public r80(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
