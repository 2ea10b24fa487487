/*
 * Answers version and install questions about a package, asking the package manager on each call.
 * Every method catches a missing package, logs it and returns a neutral value: 0, an empty string
 * or false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Version and install facts of a package, from the package manager.
public class UpdateUserChecker {

    private static final String TAG = "UpdateUserChecker";

    public static int getVersionCode(Context ctx, String pkg) {
        try {
            return ctx.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn(TAG, "no package " + pkg);
            return 0;
        }
    }

    public static String getVersionName(Context ctx, String pkg) {
        try {
            return ctx.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn(TAG, "no package " + pkg);
            return "";
        }
    }

    // True when this install was updated over an earlier one rather than freshly installed.
    public static boolean checkUpdateUser(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // Equal times mean a fresh install, and any later update time marks an update, e.g.
            // first 1000 and last 5000 gives true.
            return info.lastUpdateTime > info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn(TAG, "no package " + ctx.getPackageName());
            return false;
        }
    }
}
