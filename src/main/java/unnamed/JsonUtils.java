/*
 * Turns a JSON object string into a flat string map for callers that take key-value params.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /** The JSON object's entries as strings; empty for blank or bad JSON. */
    public static Map<String, String> parseMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isEmpty(json)) return map;
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }
}
