/*
 * Keeps one shared instance whose init starts the event tracker and then the NTP clock's first
 * sync, handing both the activity's application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Starts the services at game start: the event tracker and the NTP clock's first sync. */
public class SdkInitializer {

    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Context context = activity.getApplicationContext();
        EventTracker.getInstance().init(context);
        AbManager.getInstance().getNtpClock().sync(context);
    }
}
