/*
 * Eagerly created singleton that POSTs each event as JSON to the collector URL. It drops events
 * until init supplies a context. The URL is looked up on the caller's thread for every event, and
 * the network write runs on one worker thread, so events are posted in the order send was called.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends events to the event collector named by the setting {@link AbManager#EVENT_COLLECTOR_URL}. */
public class EventTracker {

    private static final String TAG = "EventTracker";

    private static final EventTracker INSTANCE = new EventTracker();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile so that init on one thread is visible to send on another.
     */
    private volatile Context context;

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** Starts the tracker; events sent before are dropped. */
    public void init(Context context) {
        this.context = context;
    }

    public EventBuilder createBuilder(int type, String id) {
        return new EventBuilder(type, id);
    }

    /**
     * Package-private and reached through EventBuilder.send. A null collector setting is not
     * checked here, so new URL throws in post, and that failure is logged there.
     */
    void send(JSONObject event) {
        if (context == null) {
            Logger2.warn(TAG, "not started, event dropped: " + event);
            return;
        }
        String url = AbManager.getSetting(context, AbManager.EVENT_COLLECTOR_URL);
        executor.execute(() -> post(url, event));
    }

    /**
     * Any failure, from a bad URL to a timeout after 10 seconds, is logged and the event is lost
     * without retry. The response code is read, which completes the request, but the body is not
     * read.
     */
    private void post(String url, JSONObject event) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(event.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            Logger2.debug(TAG, "event sent, collector answered " + code);
        } catch (Exception e) {
            Logger2.warn(TAG, "event not sent: " + e);
        }
    }
}
