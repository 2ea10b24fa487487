/*
 * Holds sizing, timeout, expiry and thread-pool settings, starting from built-in defaults and
 * overriding each from the remote config when there is one. Any remote value that is zero or
 * negative falls back to its default, so every getter returns a positive number.
 */
package unnamed;

public class AppConfig implements ConfigProvider {

    public int maxSize = 40;
    public int timeoutMs = 30 * 1000;
    public int expiryMs = 2 * 60 * 1000;
    /**
     * Two hours is 2 * 60 * 60 * 1000 = 7,200,000 ms, well within int range.
     */
    public int longExpiryMs = 2 * 60 * 60 * 1000;
    public int threadCount = 8 * 10;
    public int queueSize = 8 * 10;

    public AppConfig(SdkContext config) {
        RemoteConfig sp = config.getRemoteConfig();

        // Without a remote config the field initializers stay in effect.
        if (sp == null) return;

        maxSize = sp.getInt(KeyStrings.decode(""), maxSize);
        // The lookup passes the current value as its default, so a missing key keeps 40, and a
        // stored 0 or -5 is also replaced by 40.
        maxSize = maxSize > 0 ? maxSize : 40;

        timeoutMs = sp.getInt(KeyStrings.decode(""), timeoutMs);
        timeoutMs = timeoutMs > 0 ? timeoutMs : 1000 * 30;

        expiryMs = sp.getInt(KeyStrings.decode(""), expiryMs);
        expiryMs = expiryMs > 0 ? expiryMs : 1000 * 60 * 2;

        longExpiryMs = sp.getInt(KeyStrings.decode(""), longExpiryMs);
        longExpiryMs = longExpiryMs > 0 ? longExpiryMs : 1000 * 60 * 60 * 2;

        threadCount = sp.getInt(KeyStrings.decode(""), threadCount);
        threadCount = threadCount > 0 ? threadCount : 8 * 10;

        queueSize = sp.getInt(KeyStrings.decode(""), queueSize);
        queueSize = queueSize > 0 ? queueSize : 8 * 10;
    }

    @Override
    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public long getTimeoutMs() {
        return timeoutMs;
    }

    @Override
    public long getExpiryMs() {
        return expiryMs;
    }

    @Override
    public long getLongExpiryMs() {
        return longExpiryMs;
    }

    @Override
    public int getThreadCount() {
        return threadCount;
    }

    @Override
    public int getQueueSize() {
        return queueSize;
    }
}
