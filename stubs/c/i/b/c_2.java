// Stand-in for AndroidX Core's ActivityCompat (compiled name c.i.b.c_2); hands on to
// android.app.Activity.
package c.i.b;

import android.app.Activity;
import android.os.Build;

public class c_2 {

    public static int b = 0;

    /**
     * Whether to show a rationale before asking for the permission; always false before API 23.
     */
    public static boolean d(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }
}
