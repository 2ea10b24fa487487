/*
 * Counts whole days since the app's first install, taken from the package manager's
 * firstInstallTime.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class TimeHelper {

    private static final String TAG = "TimeHelper";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    // Whole days from the app's first install until now.
    public static int getPeriod(Context ctx, long now) {
        try {
            long installed = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).firstInstallTime;
            // Integer division truncates, e.g. 3 days and 1 minute gives 3. A now before the
            // install time gives 0 or a negative count.
            return (int) ((now - installed) / DAY_MS);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn(TAG, "no package " + ctx.getPackageName());
            return 0;
        }
    }
}
