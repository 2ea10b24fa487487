/*
 * Reads key=value settings once from a bundled asset, using AdBridge.sInstance's context, and
 * serves them through one shared ConfigReader. getReader builds the reader lazily under the class
 * lock, so every later call, hasFlag included, sees the same Properties. A missing or unreadable
 * asset is logged and leaves an empty reader. That empty reader is still cached, so the asset is
 * never retried and every key then reads as null.
 */
package unnamed;

import com.android.melnetro.AdBridge;

import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

/** The test settings shipped with the app in assets/test-config.properties (key=value lines). */
public class RemoteConfig3 {

    private static final String TAG = "RemoteConfig3";

    private static ConfigReader reader;

    public static class ConfigReader {

        private final Properties values;

        ConfigReader(Properties values) {
            this.values = values;
        }

        public Set<String> keys() {
            return values.stringPropertyNames();
        }

        public String getValue(String key) {
            return values.getProperty(key);
        }
    }

    public static synchronized ConfigReader getReader() {
        if (reader == null) {
            Properties values = new Properties();
            // Any failure here is caught by the broad catch below, including a null context from
            // the bridge.
            try (InputStream in = AdBridge.sInstance.getContext().getAssets().open("test-config.properties")) {
                values.load(in);
            } catch (Exception e) {
                Logger2.error(TAG, "test-config.properties: " + e);
            }
            reader = new ConfigReader(values);
        }
        return reader;
    }

    /**
     * The check ignores case, so "TRUE" counts. Null gives false, because equalsIgnoreCase on the
     * literal accepts null.
     */
    public static boolean isTrueValue(String value) {
        return "true".equalsIgnoreCase(value);
    }

    public static boolean isFalseValue(String value) {
        return "false".equalsIgnoreCase(value);
    }

    /**
     * An absent key gives false, the same as an explicit false value.
     */
    public static boolean hasFlag(String key) {
        return isTrueValue(getReader().getValue(key));
    }
}
