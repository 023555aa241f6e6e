// Stand-in for AndroidX Core's ContextCompat (compiled name c.i.c.a); hands on to
// Context.checkPermission.
package c.i.c;

import android.content.Context;
import android.os.Process;

public class a {

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
