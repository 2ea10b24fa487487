/*
 * Persists two counters in the private ad_times preferences file: rewarded shows and interstitial
 * shows. AdInstance increments them when the SDK reports an ad opened, and the getters read the
 * stored totals.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the rewarded ads (ad times) and the interstitials (full ad times) shown, kept in preferences.
 */
public class AdTimesStore {

    private static final String PREFS_NAME = "ad_times";
    private static final String KEY_AD_TIMES = "ad_times";
    private static final String KEY_FULL_AD_TIMES = "full_ad_times";

    private static AdTimesStore instance;

    private final SharedPreferences preferences;

    private AdTimesStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context fixes the store; only its application context is kept, and later
     * context arguments are ignored.
     */
    public static synchronized AdTimesStore getInstance(Context context) {
        if (instance == null) {
            instance = new AdTimesStore(context.getApplicationContext());
        }
        return instance;
    }

    public int getAdTimes() {
        return preferences.getInt(KEY_AD_TIMES, 0);
    }

    public int getFullAdTimes() {
        return preferences.getInt(KEY_FULL_AD_TIMES, 0);
    }

    /**
     * Reads the stored count and writes it plus one, so 3 becomes 4. apply changes the in-memory
     * value at once and writes to disk in the background.
     */
    void addAdTimes() {
        preferences.edit().putInt(KEY_AD_TIMES, getAdTimes() + 1).apply();
    }

    void addFullAdTimes() {
        preferences.edit().putInt(KEY_FULL_AD_TIMES, getFullAdTimes() + 1).apply();
    }
}
