package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdErrorHandler extends AdListener {

    public AdErrorHandler(MainActivity activity) {

    }

    /**
     * The text orders the parts as domain, code, message.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // the formatted error text is built but not used
        String error = String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.getDomain(),
                loadAdError.getCode(),
                loadAdError.getMessage()
        );
    }
}
