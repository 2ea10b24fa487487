/*
 * Keeps a baseline time, the last launch time and a launch count in a named store, and turns them
 * into a prompt decision. recordLaunch updates the last time and the count. evaluatePrompt returns
 * 0 while the baseline is not expired or when the last launch has expired; otherwise it returns 1
 * once the count reaches a threshold and 2 below it. The result is also kept in state.
 */
package unnamed;

import android.content.Context;

import com.landetro.fission.StringDecoder;

public class LaunchTracker {

    public static final String logTag = StringDecoder.decode("");

    // 基準時刻[millis]
    private static final String firstLaunchKey;
    // 最終起動時間[millis]
    private static final String lastLaunchKey;
    // 起動回数
    private static final String launchCountKey;

    static {
        StringDecoder.decode("");
        firstLaunchKey = StringDecoder.decode("");
        lastLaunchKey = StringDecoder.decode("");
        launchCountKey = StringDecoder.decode("");
    }

    SharedStore preferences;
    Context appContext;

    /**
     * Holds the value last returned by evaluatePrompt, and stays 0 until the first call.
     */
    int state = 0;

    public LaunchTracker(Context context) {
        this.appContext = context;
        preferences = StoreFactory.open(context, StringDecoder.decode(""));
    }

    private long now() {
        return System.currentTimeMillis();
    }

    public void recordLaunch() {
        preferences.put(lastLaunchKey, now());
        int count = preferences.get(launchCountKey, 0);
        preferences.put(launchCountKey, count + 1);
    }

    public int evaluatePrompt() {
        long firstLaunch = preferences.get(firstLaunchKey, 0L);
        String messageFirstLaunch = StringDecoder.decode("") + DateUtils.format(firstLaunch);
        Logger2.log(logTag, messageFirstLaunch);

        // While the baseline is not expired it is overwritten with the current time, so each such
        // evaluation restarts the window.
        if (!DateUtils.isExpired(firstLaunch)) {
            state = 0;
            String messageUnderDay = StringDecoder.decode("");
            Logger2.log(logTag, messageUnderDay);
            preferences.put(firstLaunchKey, now());
            return state;
        }

        long lastLaunch = preferences.get(lastLaunchKey, 0L);
        String lastLaunchMessage = StringDecoder.decode("") + DateUtils.format(lastLaunch);
        Logger2.log(logTag, lastLaunchMessage);

        // An expired last launch ends the check with 0 and leaves all stored values unchanged.
        if (DateUtils.isExpired(lastLaunch)) {
            state = 0;
            String expiredMessage = StringDecoder.decode("");
            Logger2.log(logTag, expiredMessage);
            return state;
        }

        int launchCount = preferences.get(launchCountKey, 0);
        String countMessage = StringDecoder.decode("") + launchCount;
        Logger2.log(logTag, countMessage);

        // 設定値が50ならフラグにより2回または3回、それ以外は1回を閾値とする
        int conditionThreshold = ConfigManager.getInstance().getValue() == 50L ? FissionManager.getInstance().isOptedIn() ? 2 : 3 : 1;
        // With a config value of 50 and opted in, the threshold is 2, so a count of 2 gives state
        // 1 and a count of 1 gives 2. Any other config value needs only one launch.
        boolean shouldShow = launchCount >= conditionThreshold;
        state = shouldShow ? 1 : 2;
        String stateMessage = StringDecoder.decode("") + state;
        Logger2.log(logTag, stateMessage);
        return state;
    }
}
