/*
 * Both flags are volatile, so a value set on one thread is seen by others. Logging starts off and
 * A/B requests start on.
 */
package unnamed;

/** The two switches the game sets through the bridge. */
public final class DebugSettings {

    private static volatile boolean logEnabled;
    private static volatile boolean abTest = true;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setAbTest(boolean enabled) {
        abTest = enabled;
    }

    public static boolean isAbTest() {
        return abTest;
    }
}
