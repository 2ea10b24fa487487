/*
 * Runs work on the main thread: at once when the caller is already there, otherwise by posting to
 * a main-looper Handler. runDelayed always posts, even from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    public static void runOnMainThread(Runnable runnable) {
        // Only in this inline case has the runnable finished before runOnMainThread returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
