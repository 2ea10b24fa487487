package unnamed;

import org.json.JSONObject;

/**
 * Subclasses receive a config JSON object together with its integer version.
 */
public abstract class BaseRemoteConfig {

    public abstract void applyConfig(int version, JSONObject config);
}
