// Stand-in for the ad SDK's request converter: as nothing is sent, the request is passed on as it
// is.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdRequestConverter {

    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
