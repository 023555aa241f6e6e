// Stand-in for the ad SDK's internal built ad request: keeps the builder's test device ids.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequestData {

    public final List<String> testDevices;

    public AdRequestData(AdRequestDataBuilder builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
    }
}
