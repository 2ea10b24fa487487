/*
 * Declares read-only accessors for configuration values. The constant initialized runs init, which
 * calls Checks.verify twice, when the interface itself is initialized.
 */
package unnamed;

public interface RemoteConfig {
    boolean initialized = init();

    static boolean init() {
        Checks.verify("");
        Checks.verify("");
        return true;
    }

    SourceType getSource();

    int getMaxRetries();

    boolean isEnabled();

    int getLimit();

    String getLabel();

    int getVersion();
}
