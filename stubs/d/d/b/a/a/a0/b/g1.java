// Stand-in for the ad SDK's logger (compiled name d.d.b.a.a.a0.b.g1); hands on to android.util.Log.
package d.d.b.a.a.a0.b;

import android.util.Log;

public class g1 {

    private static final String TAG = "Ads";

    /**
     * Logs a warning with its throwable.
     */
    public static void j(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /**
     * Logs an error with its throwable.
     */
    public static void g(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
