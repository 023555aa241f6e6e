// Stand-in for the ad SDK's client API: carries nothing.
package com.google.android.gms.ads.internal;

public class ClientApi {
}
