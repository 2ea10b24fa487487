/*
 * Binds a game AbListener to one experiment key so that AbManager can pass a bare config string
 * and the listener still hears which key it belongs to. Equality lets AbManager.unregister find a
 * wrapper made by a separate wrap call.
 */
package unnamed;

import java.util.Objects;

/** Tells one game listener the configs of its key; equals any wrapper of the same listener and key. */
public class AbListenerWrapper {

    private final AbListener listener;
    private final String key;

    private AbListenerWrapper(AbListener listener, String key) {
        this.listener = listener;
        this.key = key;
    }

    public static AbListenerWrapper wrap(AbListener listener, String key) {
        return new AbListenerWrapper(listener, key);
    }

    public void onConfig(String config) {
        listener.OnAbConfig(key, config);
    }

    /**
     * The listener is compared by identity, so two listeners that are equal by their own equals
     * still count as different wrappers.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AbListenerWrapper)) return false;
        AbListenerWrapper other = (AbListenerWrapper) o;
        return listener == other.listener && Objects.equals(key, other.key);
    }

    /**
     * Consistent with equals: an identity hash of 2 and a key hash of 5 give 2*31+5 = 67, and a
     * null key adds 0.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + Objects.hashCode(key);
    }
}
