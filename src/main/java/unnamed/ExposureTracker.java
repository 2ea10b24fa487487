package unnamed;

import android.app.Activity;

import com.android.events.priority.EventPriority;

import java.util.concurrent.TimeUnit;

/**
 * A timed event bound to a single activity.
 */
public class ExposureTracker extends BaseEvent<ExposureTracker> {
    private String eventId;
    private String label;
    private String value;
    private long startTime;
    private long endTime;
    private boolean hasDuration;
    private boolean hasLabel;
    private boolean reportViewable;
    private EventTimer timer;
    private TimeUnit timeUnit;
    private boolean finished;
    private int activityHash;

    protected ExposureTracker() {
        super(0, null);
    }

    private void stopTimer() {
        getTimer().stop();
    }

    public static void pauseTracking(ExposureTracker tracker) {
        if (tracker.finished) {
            return;
        }
        tracker.endTime = System.currentTimeMillis();
        tracker.report(EventPriority.LOW);
    }

    public static void resumeTracking(ExposureTracker tracker) {
        if (tracker.finished) {
            return;
        }
        tracker.endTime = System.currentTimeMillis();
        tracker.report(EventPriority.HIGH);
    }

    private void report(EventPriority priority) {
        if (shouldReport()) {
            put(EventStrings.decode(""),
                    getElapsedTime());
            if (finished) {
                if (reportViewable) {
                    put(EventStrings.decode(""), eventId);
                }
                if (hasLabel) {
                    put(EventStrings.decode(""), label);
                    put(EventStrings.decode(""), value);
                }
                if (hasDuration) {
                    put(EventStrings.decode(""),
                            endTime - startTime);
                }
            }
            complete();
            if (priority == null) {
                NetworkStateManager.getInstance().dispatchEvent(this);
            } else if (priority == EventPriority.NORMAL) {
                NetworkStateManager.getInstance().queueNormal(this);
            } else if (priority == EventPriority.LOW) {
                NetworkStateManager.getInstance().queueLowPriority(this);
            } else if (priority == EventPriority.HIGH) {
                NetworkStateManager.getInstance().queueHighPriority(this);
            }
        }
        EventTracker.getInstance().onEventFinished(this);
        setReported(true);

    }

    public static void startTracking(ExposureTracker tracker) {
        if (tracker.finished) {
            return;
        }

        tracker.endTime = System.currentTimeMillis();
        tracker.report(EventPriority.NORMAL);
    }

    private EventTimer getTimer() {
        if (timer == null) {
            timer = new EventTimer(timeUnit);
        }
        return timer;
    }

    public void stopTracking() {
        if (!finished) {
            finished = true;
            endTime = System.currentTimeMillis();
            report(null);
        }
    }


    /**
     * The time measured by this event's timer.
     *
     * @return the time measured by this event's timer.
     */
    public long getElapsedTime() {
        return getTimer().getElapsedTime();
    }

    /**
     * Invoked when an Activity is paused; stops the timer of a finished event tracking it.
     *
     * @param activity the activity that is paused
     */
    public void onActivityPaused(Activity activity) {
        if (isSameActivity(activity.hashCode())) {
            if (finished) {
                stopTimer();
            }
        }
    }

    /**
     * Invoked when an Activity is resumed; reports a finished event tracking it again.
     *
     * @param activity the activity that is resumed
     */
    public void onActivityResumed(Activity activity) {
        if (isSameActivity(activity.hashCode())) {
            if (finished) {
                endTime = System.currentTimeMillis();
                report(null);
            }
        }
    }

    /**
     * Whether the given hash is that of the tracked activity.
     *
     * @param hash the hash code of the activity to be compared
     * @return true if it is the element that is being tracked.
     */
    public boolean isSameActivity(int hash) {
        return activityHash ==
                hash;
    }
}
