/*
 * Gates every android.util.Log call on DebugSettings. The flag is read on each call, so turning
 * logging on or off takes effect at once. Callers still build the message string even when nothing
 * is logged.
 */
package unnamed;

import android.util.Log;

/** Logs through android.util.Log only while logging is on (DebugSettings). */
public final class Logger2 {

    public static boolean isEnabled() {
        return DebugSettings.isLogEnabled();
    }

    public static void debug(String tag, String msg) {
        if (isEnabled()) Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (isEnabled()) Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (isEnabled()) Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (isEnabled()) Log.e(tag, msg);
    }

    /**
     * Writes at verbose level.
     */
    public static void log(String tag, String msg) {
        if (isEnabled()) Log.v(tag, msg);
    }
}
