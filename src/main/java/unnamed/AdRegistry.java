/*
 * Lazily created singleton that maps ad ids to AdInstance objects. Each instance is built on first
 * request from the ad.<id>.kind and ad.<id>.placement keys of ad_settings.properties, which is
 * read from the assets only once. The same AdInstance is returned for an id on every later call,
 * so listener and load state persist between calls.
 */
package unnamed;

import android.util.SparseArray;

import com.android.melnetro.AdBridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds one AdInstance per ad id, made on first use from the ad settings file in the assets.
 */
public class AdRegistry {

    private static final String TAG = "AdRegistry";
    private static final String SETTINGS_FILE = "ad_settings.properties";

    private static AdRegistry instance;

    private final SparseArray<AdInstance> ads = new SparseArray<>();
    private Properties settings;

    private AdRegistry() {
    }

    public static synchronized AdRegistry getInstance() {
        if (instance == null) {
            instance = new AdRegistry();
        }
        return instance;
    }

    /**
     * Example: id 3 reads ad.3.kind and ad.3.placement. Missing keys give null values, and the
     * instance is still cached; its load then reports no ad settings.
     */
    public synchronized AdInstance getAd(int adId) {
        AdInstance ad = ads.get(adId);
        if (ad == null) {
            Properties settings = getSettings();
            ad = new AdInstance(adId, settings.getProperty("ad." + adId + ".kind"),
                    settings.getProperty("ad." + adId + ".placement"));
            ads.put(adId, ad);
        }
        return ad;
    }

    public String getAppKey() {
        return getSettings().getProperty("app.key");
    }

    /**
     * An unreadable file is logged and leaves an empty Properties in place, so it is not read
     * again and every lookup returns null.
     */
    private synchronized Properties getSettings() {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = AdBridge.sInstance.getContext().getAssets().open(SETTINGS_FILE)) {
                settings.load(in);
            } catch (IOException e) {
                Logger2.error(TAG, "cannot read " + SETTINGS_FILE + ": " + e);
            }
        }
        return settings;
    }
}
