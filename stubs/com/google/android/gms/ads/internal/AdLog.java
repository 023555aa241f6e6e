// Stand-in for the ad SDK's logger; hands on to android.util.Log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class AdLog {

    private static final String TAG = "Ads";

    /**
     * Logs a warning with its throwable.
     */
    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /**
     * Logs an error with its throwable.
     */
    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
