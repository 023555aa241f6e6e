// Stand-in for AndroidX Core's pre-API-23 permission request runnable: reports the
// install-time grant state of each permission to the activity.
package androidx.core.app;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionResultRunnable implements Runnable {

    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public PermissionResultRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
