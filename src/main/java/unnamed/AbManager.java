/*
 * Keeps A/B experiment keys in an index list, fetches each key's config from the A/B server on a
 * background thread, caches the latest JSON per key and pushes it to the listeners registered for
 * that key. The game first calls getIndex, then requestIndex with that index, and registers
 * AbListenerWrappers to hear results. The same class reads the server settings used by
 * EventTracker and NtpClock, and it owns the shared NtpClock.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.melnetro.AdBridge;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A/B tests: asks the A/B server for an experiment's config and tells the key's listeners.
 * <p>
 * The servers this app talks to are settings in assets/servers.properties, each overridable by a Java system
 * property of the same name: {@link #AB_SERVER_URL} (GET url?key=K&amp;device=D answers K's config as JSON),
 * {@link #EVENT_COLLECTOR_URL} (events are POSTed there, see {@link EventTracker}), {@link #NTP_HOST} and
 * {@link #NTP_PORT} (see {@link NtpClock}).
 */
public class AbManager {

    private static final String TAG = "AbManager";

    public static final String AB_SERVER_URL = "ab.server.url";
    public static final String EVENT_COLLECTOR_URL = "event.collector.url";
    public static final String NTP_HOST = "ntp.host";
    public static final String NTP_PORT = "ntp.port";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AbManager INSTANCE = new AbManager();

    /**
     * Position in this list is the index handed to the game; entries are only ever appended, so an
     * index stays valid.
     */
    private final List<String> keys = new ArrayList<>();
    /**
     * Holds only the latest config per key; a later fetch replaces the earlier one.
     */
    private final Map<String, JSONObject> configs = new ConcurrentHashMap<>();
    private final Map<String, List<AbListenerWrapper>> listeners = new ConcurrentHashMap<>();
    /**
     * One worker thread, so config requests run one at a time in the order requestIndex queued
     * them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final NtpClock ntpClock = new NtpClock();

    public static AbManager getInstance() {
        return INSTANCE;
    }

    /** A server setting: the system property of that name, else the value in assets/servers.properties. */
    public static String getSetting(Context context, String name) {
        String value = System.getProperty(name);
        if (value != null) return value;
        Properties props = new Properties();
        try (InputStream in = context.getAssets().open("servers.properties")) {
            props.load(in);
        } catch (Exception e) {
            Logger2.error(TAG, "servers.properties: " + e);
        }
        return props.getProperty(name);
    }

    /**
     * Returns the existing position of key, or appends it. Example: with keys [a], getIndex("b")
     * returns 1 and getIndex("a") returns 0. Synchronized so that two callers adding the same key
     * cannot both append it.
     */
    public synchronized int getIndex(String key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
        }
        return index;
    }

    /**
     * index must come from getIndex; any other value makes keys.get throw
     * IndexOutOfBoundsException on the caller's thread. The setting and the device id are read on
     * the caller's thread, and only the HTTP request runs on the executor.
     */
    public void requestIndex(int index) {
        if (!DebugSettings.isAbTest()) {
            Logger2.debug(TAG, "A/B tests off, no request");
            return;
        }
        String key;
        synchronized (this) {
            key = keys.get(index);
        }
        Context context = AdBridge.sInstance.getContext();
        String url = getSetting(context, AB_SERVER_URL);
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        executor.execute(() -> fetchConfig(url, key, device));
    }

    private void fetchConfig(String url, String key, String device) {
        try {
            // Both values are URL-encoded, so key "x y" is sent as key=x+y. String.valueOf turns a
            // null device id into the text "null".
            HttpURLConnection conn = (HttpURLConnection) new URL(url + "?key=" + URLEncoder.encode(key, "UTF-8")
                    + "&device=" + URLEncoder.encode(String.valueOf(device), "UTF-8")).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Logger2.warn(TAG, "A/B server answered " + code + " for " + key);
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // Copies the body until read returns -1 at end of stream.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            // A body that is not a JSON object throws here; the outer catch logs it, and the cache
            // and listeners stay untouched.
            JSONObject config = new JSONObject(out.toString("UTF-8"));
            // The config is cached before listeners are told, so a register call made during
            // notification can already see it.
            configs.put(key, config);
            Logger2.debug(TAG, key + " -> " + config);
            // Listener callbacks run on the executor thread, not on the thread that called
            // requestIndex.
            for (AbListenerWrapper l : listenersOf(key)) {
                l.onConfig(config.toString());
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "A/B request for " + key + " failed: " + e);
        }
    }

    public JSONObject getConfig(String key) {
        return configs.get(key);
    }

    /**
     * With notifyLatest true and a cached config, the new listener hears it at once on the
     * caller's thread. Registering the same wrapper twice adds it twice, and it is then told
     * twice.
     */
    public void register(String key, AbListenerWrapper listener, boolean notifyLatest) {
        listenersOf(key).add(listener);
        JSONObject config = configs.get(key);
        if (notifyLatest && config != null) {
            listener.onConfig(config.toString());
        }
    }

    /**
     * Removes one matching wrapper, found through AbListenerWrapper.equals; nothing happens if
     * none is registered.
     */
    public void unregister(String key, AbListenerWrapper listener) {
        listenersOf(key).remove(listener);
    }

    /**
     * Copy-on-write lists let fetchConfig iterate while register or unregister change the list on
     * other threads.
     */
    private List<AbListenerWrapper> listenersOf(String key) {
        return listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    /**
     * Gives the country of the mobile network from TelephonyManager, which can be empty when there
     * is no cellular network.
     */
    public String getNetCountryCode() {
        TelephonyManager tm = (TelephonyManager) AdBridge.sInstance.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkCountryIso();
    }

    public NtpClock getNtpClock() {
        return ntpClock;
    }
}
