// Stand-in for the ad SDK's ad loader: holds its parts; nothing loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.AdLoaderService;
import com.google.android.gms.ads.internal.AdRequestConverter;

public class AdLoader {

    public final AdRequestConverter requestConverter;
    public final Context context;
    public final AdLoaderService loader;

    public AdLoader(Context context, AdLoaderService loader, AdRequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
