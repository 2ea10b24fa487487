/*
 * A process-wide singleton that filters finished events, queues them by priority on a dedicated
 * handler thread and chooses which of three upload tasks runs next. initInstance must run before
 * getInstance returns anything but null, and only once EventTracker's config exists, because the
 * constructor reads the process config. Collaborators from the config, and the polling, retry and
 * upload tasks, are created on first use. A connectivity receiver sets the connected state.
 * scheduleNext posts at most one task per call, and responses and finished tasks come back through
 * onResponse and onTaskFinished, which flush again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.android.events.priority.EventPriority;

import java.util.List;

import org.json.JSONObject;

public class NetworkStateManager {

    /**
     * volatile so the double-checked locking in initInstance publishes a fully built instance.
     */
    private static volatile NetworkStateManager instance;
    private EventHandler eventHandler;
    /**
     * Starts false and is changed only by the receiver, so scheduleNext does nothing until a
     * broadcast reports a connection.
     */
    private boolean networkConnected;
    private PollingTask pollingTask;
    private RetryTask retryTask;
    private FileTask fileTask;
    private UploadTask uploadTask;
    private Context appContext;
    private EventStorage storage;
    private EventFilter strategy;
    private PriorityResolver priorityResolver;
    private boolean debugMode = false;

    /**
     * The application context is kept rather than the caller's. initDebugFlag runs before
     * registration; if it throws, no receiver is registered and instance stays null.
     */
    private NetworkStateManager(Context context) {
        this.appContext = context.getApplicationContext();
        initDebugFlag();
        IntentFilter filter = new IntentFilter();
        filter.addAction(EventStrings.decode(""));
        appContext.registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Cached once non-null; a null filter from the config is fetched again on every call.
     */
    private EventFilter getStrategy() {
        if (strategy == null) {
            strategy = EventTracker.getInstance().getConfig().getEventFilter();
        }

        return strategy;
    }

    private RetryTask getRetryTask() {
        if (retryTask == null) {
            retryTask = new RetryTask(appContext, this);
        }
        return retryTask;
    }

    private FileTask getFileTask() {
        if (fileTask == null) {
            fileTask = EventTracker.getInstance().getConfig().getFileTask();
        }
        return fileTask;
    }

    public static NetworkStateManager getInstance() {
        return instance;
    }

    /**
     * The configured resolver is preferred, with DefaultPriorityResolver as the fallback; once
     * set, it is never replaced.
     */
    private PriorityResolver getPriorityResolver() {
        if (priorityResolver == null) {
            priorityResolver = EventTracker.getInstance().getConfig().getPriorityResolver();
        }
        if (priorityResolver == null) {
            priorityResolver = new DefaultPriorityResolver();
        }
        return priorityResolver;
    }

    /**
     * A null event is rejected; with no filter configured, every non-null event passes.
     */
    private boolean isEventAllowed(BaseEvent event) {
        if (event == null) {
            return false;
        }
        if (strategy == null) {
            getStrategy();
        }
        if (strategy != null) {
            return strategy.isAllowed(event);
        }
        return true;
    }

    private UploadTask getUploadTask() {
        if (uploadTask == null) {
            uploadTask = new UploadTask(appContext, this);
        }
        return uploadTask;
    }

    /**
     * On connect it marks the manager connected, cancels the file task and flushes. On disconnect
     * it marks it disconnected and resets only the tasks already created, so a disconnect never
     * instantiates one.
     */
    private BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ((intent != null) && EventStrings.decode("").equals(intent.getAction())) {
                        if (NetworkUtils.isConnected(context)) {
                            networkConnected = true;
                            cancelFileTask();
                            flushEvents();
                        } else {
                            networkConnected = false;
                            if (pollingTask != null) {
                                pollingTask.reset();
                            }

                            if (retryTask != null) {
                                retryTask.reset();
                            }

                            if (uploadTask != null) {
                                uploadTask.reset();
                            }
                        }
                    }
                }
            };

    /**
     * An empty process name sets debugMode only in the main process. A name with the expected
     * prefix sets it only when the current process is named package name plus separator plus that
     * name. Any other name throws, which aborts the constructor.
     */
    private void initDebugFlag() {
        String processName = EventTracker.getInstance().getConfig().getProcessConfig().getProcessName();

        boolean isMainProcess = ProcessUtils.isMainProcess(appContext);
        if (TextUtils.isEmpty(processName)) {
            debugMode = isMainProcess;
        } else if (processName.startsWith(EventStrings.decode(""))) {
            String targetProcessName = appContext.getPackageName() + EventStrings.decode("") + processName;
            if (ProcessUtils.isProcessNamed(appContext, targetProcessName)) {
                debugMode = true;
            }
        } else {
            throw new UnsupportedOperationException(EventStrings.decode(""));
        }
    }

    private PollingTask getPollingTask() {
        if (pollingTask == null) {
            pollingTask = new PollingTask(appContext, this);
        }
        return pollingTask;
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static NetworkStateManager initInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkStateManager.class) {
                if (instance == null) {
                    instance = new NetworkStateManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each handler gets its own HandlerThread, named after the class plus this object's hash, with
     * priority argument 1; the thread is started first so that getLooper has a looper to return.
     */
    private EventHandler createEventHandler() {
        HandlerThread thread =
                new HandlerThread(HandlerThread.class.getName() + hashCode(), 1);
        thread.start();
        return new EventHandler(this, thread.getLooper());
    }

    void cancelFileTask() {
        if (getFileTask() != null) {
            getFileTask().cancel();
        }
    }

    public EventStorage getStorage() {
        if (storage == null) {
            storage = EventStorage.create(appContext, debugMode);
        }
        return storage;
    }

    public void flushEvents() {
        getEventHandler().flush();
    }

    /**
     * Filters the event, then enqueues its entry at low priority; rejected events are dropped.
     */
    public void queueLowPriority(BaseEvent event) {
        if (isEventAllowed(event)) {
            getEventHandler().enqueueLow(event.toEntry());
        }
    }

    void pauseUpload() {
        if (getFileTask() != null) {
            getFileTask().pause();
        }
    }

    public void queueNormal(BaseEvent event) {
        if (isEventAllowed(event)) {
            getEventHandler().enqueueNormal(event.toEntry());
        }
    }

    void resumeUpload() {
        if (getFileTask() != null) {
            getFileTask().resume();
        }
    }

    void deleteEvents(List<EventEntry> list) {
        getEventHandler().deleteEntries(list);
    }

    public void queueHighPriority(BaseEvent event) {
        if (isEventAllowed(event)) {
            getEventHandler().enqueueHigh(event.toEntry());
        }
    }

    public EventHandler getEventHandler() {
        if (eventHandler == null) {
            eventHandler = createEventHandler();
        }
        return eventHandler;
    }

    /**
     * Nothing is scheduled while disconnected, while any task is running, or while polling is
     * paused. Otherwise the first task with a non-negative delay wins, in the order polling,
     * retry, upload, and the others are reset so that only one stays scheduled. A paused retry or
     * upload with a pending delay stops scheduling rather than falling through. Example: polling
     * -1, retry 5000, upload 0 selects retry with 5000 ms plus the file delay.
     */
    void scheduleNext() {
        if (!networkConnected) {
            return;
        }

        PollingTask polling = getPollingTask();
        ScheduledTask targetTask = polling;

        if (targetTask.isRunning()) {
            return;
        }

        RetryTask retry = getRetryTask();
        if (retry.isRunning()) {
            return;
        }

        UploadTask upload = getUploadTask();
        if (upload.isRunning()) {
            return;
        }

        if (targetTask.isPaused()) {
            return;
        }
        long taskTime = polling.getNextDelay();
        if (taskTime >= 0) {
            retry.reset();
            upload.reset();
            targetTask.scheduled = true;
        } else {
            // the second priority is retry task
            taskTime = retry.getNextDelay();
            if (taskTime >= 0) {
                if (retry.isPaused()) {
                    return;
                }
                upload.reset();
                targetTask.reset();
                retry.scheduled = true;
                targetTask = retry;
            } else {
                taskTime = upload.getNextDelay();
                if (taskTime >= 0) {
                    if (upload.isPaused()) {
                        return;
                    }
                    retry.reset();
                    targetTask.reset();
                    upload.scheduled = true;
                    targetTask = upload;
                }
            }
        }

        // All three delays negative means nothing is due.
        if (taskTime < 0) {
            return;
        }
        long fileDelay = getFileTask() != null ? getFileTask().getDelay() : 0;
        // The task is identified to the handler by its hashCode, the same value onTaskFinished
        // compares against.
        getEventHandler().schedule(targetTask.hashCode(), taskTime + fileDelay);
    }

    /**
     * A finished task that is still active keeps its slot with no flush; any other hash, including
     * an unknown one, triggers a flush that drives the next round.
     */
    void onTaskFinished(int taskHash) {
        if (getPollingTask().hashCode() == taskHash && getPollingTask().isActive()) {
            return;
        }

        if (getUploadTask().hashCode() == taskHash && getUploadTask().isActive()) {
            return;
        }

        if (getRetryTask().hashCode() == taskHash && getRetryTask().isActive()) {
            return;
        }

        flushEvents();
    }

    /**
     * A null response is ignored without flushing. LOW goes to polling, HIGH to upload, and every
     * other priority, null included, goes to retry.
     */
    void onResponse(EventPriority priority, JSONObject responseJson) {
        if (responseJson == null) {
            return;
        }

        if (priority == EventPriority.LOW) {
            getPollingTask().onResponse(responseJson);
        } else if (priority == EventPriority.HIGH) {
            getUploadTask().onResponse(responseJson);
        } else {
            getRetryTask().onResponse(responseJson);
        }
        flushEvents();
    }

    void saveEvents(List<EventEntry> events) {
        getEventHandler().saveEntries(events);
    }

    /**
     * Whatever level the resolver returns, an unrecognised one or null goes to the normal queue.
     */
    public void dispatchEvent(BaseEvent event) {
        if (event == null) {
            return;
        }

        EventPriority priority = getPriorityResolver().resolve(event);
        if (priority == EventPriority.LOW) {
            queueLowPriority(event);
        } else if (priority == EventPriority.NORMAL) {
            queueNormal(event);
        } else if (priority == EventPriority.HIGH) {
            queueHighPriority(event);
        } else {
            queueNormal(event);
        }
    }

    /**
     * Flushes whether connected or not; networkConnected is not changed here, so scheduling still
     * follows the receiver's last state.
     */
    void onNetworkChanged(boolean connected) {
        if (connected) {
            System.currentTimeMillis();
        }
        flushEvents();
    }
}
