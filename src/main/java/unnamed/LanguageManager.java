/*
 * Stores the app's chosen language code in the private language preferences and applies it to a
 * context's resources. Reading falls back to the system language when nothing is stored. Each
 * reader looks the code up afresh, so a setLanguage call is seen by the next getCurrentLanguage.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.android.melnetro.AdBridge;
import com.etools.multilan.LanguageInfo;

import java.util.Locale;

// The app's language: the one set, kept in preferences, or else the system's.
public class LanguageManager {

    private static final String TAG = "LanguageManager";
    private static final String PREFS = "language";
    private static final String KEY_CODE = "code";

    private static final LanguageManager sInstance = new LanguageManager();

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return sInstance;
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // The language set, or one that follows the system until a language is set.
    public LanguageInfo getCurrentLanguage() {
        String code = prefs(AdBridge.sInstance.getContext()).getString(KEY_CODE, null);
        if (code == null) {
            return new LanguageInfo(null, true);
        }
        return new LanguageInfo(code, false);
    }

    // The system's language code, whatever the app has set for itself.
    public static String getSystemLanguage(Context ctx) {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    // Keeps the choice and applies it to the app's configuration.
    public void setLanguage(Context ctx, String code) {
        prefs(ctx).edit().putString(KEY_CODE, code).apply();
        Resources res = ctx.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(Locale.forLanguageTag(code));
        res.updateConfiguration(config, res.getDisplayMetrics());
        Logger2.debug(TAG, "language " + code);
    }
}
