// Stand-in for the ad SDK's client registry: one shared instance holding the client API.
package com.google.android.gms.ads.internal;

public class ClientRegistry {

    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final ClientApi clientApi = new ClientApi();
}
