// Stand-in for the ad SDK's internal request builder: collects test device ids.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class AdRequestDataBuilder {

    public final List<String> testDevices = new ArrayList<>();
}
