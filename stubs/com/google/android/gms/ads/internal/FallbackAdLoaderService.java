// Stand-in for the ad SDK's fallback ad loader service: carries nothing.
package com.google.android.gms.ads.internal;

public class FallbackAdLoaderService {
}
