/*
 * Keeps an offset between device time and an NTP server and adds it to the device clock to give
 * corrected time. sync reads the host and port, queries the server on one worker thread, stores
 * the offset, then tells every registered listener. A listener added after a successful sync hears
 * the time at once. Before any sync the offset is 0, so getCurrentTime equals the device time.
 */
package unnamed;

import android.content.Context;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Device time corrected by the offset measured against the NTP server named by the settings
 * {@link AbManager#NTP_HOST} and {@link AbManager#NTP_PORT}.
 */
public class NtpClock {

    private static final String TAG = "NtpClock";

    private final List<NtpListenerWrapper> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Both fields are volatile, so a sync on the worker thread is seen by callers on other
     * threads.
     */
    private volatile boolean initialized;
    private volatile long offset;

    /** Syncs with the NTP server off the main thread; the listeners then hear the synced time. */
    public void sync(Context context) {
        String host = AbManager.getSetting(context, AbManager.NTP_HOST);
        String port = AbManager.getSetting(context, AbManager.NTP_PORT);
        executor.execute(() -> {
            NTPUDPClient client = new NTPUDPClient();
            client.setDefaultTimeout(Duration.ofSeconds(5));
            try {
                client.open();
                // A missing or non-numeric port setting makes parseInt throw; the catch logs it
                // and the clock stays unsynced.
                TimeInfo info = client.getTime(InetAddress.getByName(host), Integer.parseInt(port));
                info.computeDetails();
                // computeDetails fills the offset in milliseconds, measured from the request and
                // response timestamps.
                offset = info.getOffset();
                initialized = true;
                Logger2.debug(TAG, "synced, offset " + offset);
            } catch (Exception e) {
                Logger2.warn(TAG, "NTP sync failed: " + e);
                // Returning skips the listener loop, so listeners hear nothing on failure; finally
                // still closes the socket.
                return;
            } finally {
                client.close();
            }
            for (NtpListenerWrapper l : listeners) {
                l.onTime(getCurrentTime());
            }
        });
    }

    /**
     * Adding the same wrapper twice makes it heard twice per sync.
     */
    public void addListener(NtpListenerWrapper listener) {
        listeners.add(listener);
        if (initialized) {
            listener.onTime(getCurrentTime());
        }
    }

    public void removeListener(NtpListenerWrapper listener) {
        listeners.remove(listener);
    }

    /**
     * Example: a device time of 1000 ms and an offset of 250 gives 1250; a negative offset moves
     * time back.
     */
    public long getCurrentTime() {
        return System.currentTimeMillis() + offset;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
