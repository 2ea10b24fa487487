/*
 * Holds the settings read from a JSON config object: applyConfig overwrites the fields from
 * optional keys, and the getters expose them.
 */
package unnamed;

import com.support.adc.StringDecoder;

import org.json.JSONObject;

public class RemoteConfig2 extends BaseRemoteConfig {

    /**
     * -1 marks an unset value for most of these fields.
     */
    private int startLevel = -1;
    int skipCount = -1;
    int maxCount = -1;
    /**
     * Defaults to 1, so isSingleMode is true until a config says otherwise.
     */
    int mode = 1;
    @Deprecated
    boolean enabled = false;
    @Deprecated
    int legacyLimit = -1;

    private int delay = -1;
    private int retryCount;
    private int fallbackRetryCount;
    /**
     * Starts at 1, but applyConfig writes -1 when its key is absent.
     */
    private int sampleRate = 1;
    private int priority = 0;
    private int bufferSize = -1;
    /**
     * Stays 0 until a config supplies it; applyConfig keeps the current value when the key is
     * absent.
     */
    private int timeout;

    private int interval = -1;
    private int limit = -1;


    public int getBufferSize() {
        return bufferSize;
    }

    public int getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    @Deprecated
    public boolean isEnabled() {
        return enabled;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getLimit() {
        return limit;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isSingleMode() {
        return mode == 1;
    }

    private JSONObject rawConfig;

    public int getInterval() {
        return interval;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public int getFallbackRetryCount() {
        return fallbackRetryCount;
    }

    /**
     * A null config leaves every field unchanged. optInt returns the fallback for a key that is
     * absent or not numeric, so most fields reset to -1 on each call. Only mode, timeout and limit
     * keep their current values; for example, a config with only a mode key sets retryCount to -1
     * but leaves timeout as it was.
     */
    @Override
    public void applyConfig(int version, JSONObject config) {
        if (config == null) {
            return;
        }
        rawConfig = config;
        startLevel = config.optInt(StringDecoder.decode(""), -1);
        skipCount = config.optInt(StringDecoder.decode(""), -1);
        maxCount = config.optInt(StringDecoder.decode(""), -1);
        mode = config.optInt(StringDecoder.decode(""), mode);

        delay = config.optInt(StringDecoder.decode(""), -1);
        retryCount = config.optInt(StringDecoder.decode(""), -1);

        // Falls back to a second key when the first is absent or holds -1.
        if (retryCount == -1) {
            retryCount = config.optInt(StringDecoder.decode(""), -1);
        }

        fallbackRetryCount = config.optInt(StringDecoder.decode(""), -1);

        // The same two-key fallback as for retryCount.
        if (fallbackRetryCount == -1) {
            fallbackRetryCount = config.optInt(StringDecoder.decode(""), -1);
        }

        sampleRate = config.optInt(StringDecoder.decode(""), -1);

        priority = config.optInt(StringDecoder.decode(""), -1);
        bufferSize = config.optInt(StringDecoder.decode(""), -1);
        interval = config.optInt(StringDecoder.decode(""), -1);

        timeout = config.optInt(StringDecoder.decode(""), timeout);
        limit = config.optInt(StringDecoder.decode(""), limit);

    }

    public int getDelay() {
        return delay;
    }

    /**
     * Joins every field, including the deprecated ones and the raw JSON text, into one string
     * closed by a brace.
     */
    @Override
    public String toString() {
        return  StringDecoder.decode("")
                + startLevel
                + StringDecoder.decode("")
                + skipCount
                + StringDecoder.decode("")
                + maxCount
                + StringDecoder.decode("")
                + mode
                + StringDecoder.decode("")
                + enabled
                + StringDecoder.decode("")
                + legacyLimit
                + StringDecoder.decode("")
                + delay
                + StringDecoder.decode("")
                + retryCount
                + StringDecoder.decode("")
                + fallbackRetryCount
                + StringDecoder.decode("")
                + sampleRate
                + StringDecoder.decode("")
                + timeout
                + StringDecoder.decode("")
                + priority
                + StringDecoder.decode("")
                + bufferSize
                + StringDecoder.decode("")
                + interval
                + StringDecoder.decode("")
                + limit
                + StringDecoder.decode("")
                + rawConfig
                + "}";
    }
}
