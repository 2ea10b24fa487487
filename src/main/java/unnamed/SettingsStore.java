/*
 * Reads a named JSON settings object from the app's default shared preferences and falls back to
 * an empty object, so callers never get null.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

// Keeps the app's settings objects as JSON text in the app's default preferences, one per name.
public class SettingsStore {

    private static final String TAG = "SettingsStore";

    // The settings object kept under name; an empty object when there is none or it does not parse.
    public static JSONObject load(Context ctx, String name) {
        // packageName + "_preferences" is the file name Android uses for an app's default shared
        // preferences.
        String text = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(name, null);
        // A missing key and malformed text both give a fresh empty JSONObject, so callers can read
        // optional fields without null checks. Only the malformed case is logged.
        if (text == null) return new JSONObject();
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            Logger2.warn(TAG, "bad settings " + name + ": " + e);
            return new JSONObject();
        }
    }
}
