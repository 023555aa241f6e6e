package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;

import d.d.b.a.a.l;

public class AdErrorHandler extends d.d.b.a.a.c_2 {

    public AdErrorHandler(MainActivity activity) {

    }

    /**
     * The text orders fields as domain (c), code (a), message (b), not in field order.
     */
    @Override
    public void c(l loadAdError) {
        // the formatted error text is built but not used
        String error = String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.c,
                loadAdError.a,
                loadAdError.b
        );
    }
}
