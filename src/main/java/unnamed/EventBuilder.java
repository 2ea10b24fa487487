/*
 * Collects string params for one analytics event, then wraps them with the type and id into one
 * JSON object passed to EventTracker.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One event: its type, id, params and the time it is sent. */
public class EventBuilder {

    private static final String TAG = "EventBuilder";

    private final int type;
    private final String id;
    private final JSONObject params = new JSONObject();

    EventBuilder(int type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Returns this for chaining; a JSONException, such as for a null key, is logged and that param
     * is skipped.
     */
    public EventBuilder put(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            Logger2.warn(TAG, "param " + key + ": " + e);
        }
        return this;
    }

    /**
     * The time is taken when send is called, not when the builder was made. The result looks like
     * {"type":512,"id":"ad_page_show","params":{...},"time":...}.
     */
    public void send() {
        try {
            JSONObject event = new JSONObject();
            event.put("type", type);
            event.put("id", id);
            event.put("params", params);
            event.put("time", System.currentTimeMillis());
            EventTracker.getInstance().send(event);
        } catch (JSONException e) {
            Logger2.warn(TAG, "event " + id + ": " + e);
        }
    }
}
