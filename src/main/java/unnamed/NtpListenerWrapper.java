/*
 * Wraps a game NtpListener so NtpClock can hold and remove it in a list.
 */
package unnamed;

/** Tells one game listener the synced time; equals any wrapper of the same listener. */
public class NtpListenerWrapper {

    private final NtpListener listener;

    private NtpListenerWrapper(NtpListener listener) {
        this.listener = listener;
    }

    public static NtpListenerWrapper wrap(NtpListener listener) {
        return new NtpListenerWrapper(listener);
    }

    public void onTime(long time) {
        listener.OnNtpTime(time);
    }

    /**
     * Listeners are compared by identity, so removeListener with a freshly wrapped copy of the
     * same listener still removes it.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof NtpListenerWrapper && ((NtpListenerWrapper) o).listener == listener;
    }

    /**
     * Uses the same identity hash that equals relies on.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
