/*
 * Names the current process by finding its pid among ActivityManager's running processes, then
 * compares that name with the package name or a given name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ProcessUtils {

    /**
     * The main process is the one whose name equals the package name; an unknown name gives false.
     */
    public static boolean isMainProcess(Context context) {
        String currentProcessName = getCurrentProcessName(context.getApplicationContext());
        return context.getPackageName().equals(currentProcessName);
    }

    /**
     * Null comes back when the service is unavailable, when the pid is not listed, or on any
     * exception, including a null process list in the loop.
     */
    public static String getCurrentProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(KeyedStrings.decode(""));
            if (activityManager == null) return null;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfos) {
                if (runningAppProcessInfo == null) continue;
                if (runningAppProcessInfo.pid == pid) {
                    return runningAppProcessInfo.processName;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty name gives false, and a null current name makes equals false.
     */
    public static boolean isProcessNamed(Context context, String processName) {
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        return processName.equals(getCurrentProcessName(context.getApplicationContext()));
    }
}
