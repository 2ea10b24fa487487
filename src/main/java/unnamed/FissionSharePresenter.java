/*
 * Drives the share and fission reward flow on top of FissionManager and shows its dialogs through
 * ShareHost. onStart must run first: it creates shareState, host and timer, then registers one
 * event listener and one error listener with the manager. Manager callbacks for rewards, results
 * and cross data are passed through host.post and routed to onRewardsReceived, onFissionResult and
 * onCrossDataSelected. Those methods open dialogs, notify viewListeners or call the static result
 * listeners. pendingBalance carries a reward amount from onRewardsReceived to the next successful
 * onFissionResult, and onDestroy clears the handler and unregisters both listeners.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.landetro.android.R;
import com.landetro.android.StringDecoder;
import com.landetro.android.dialog.ShareDialogBuilder;
import com.landetro.android.page.ShareActivateRewardDialog;
import com.landetro.android.page.ShareCrossInfoDialog;
import com.landetro.android.page.ShareFissionInfoDialog;
import com.landetro.android.page.ShareFissionRewardDialog;
import com.landetro.android.page.ShareSuccessDialog;
import com.landetro.android.views.NotifyParentView;
import com.landetro.share.share.data.CrossData;
import com.landetro.share.share.data.FissionLocalData;
import com.landetro.share.share.data.FissionReward;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FissionSharePresenter implements FissionController {
    protected static final String TAG = StringDecoder.decode("");
    // 裂变结果监听列表
    public static List<FissionResultListener> listeners = new ArrayList<>();
    /**
     * Created in onStart; most public methods return early when host.isAvailable() is false, and
     * onDestroy nulls its activity.
     */
    protected ShareHost host;
    /**
     * Started in onStart and stopped in onDestroy.
     */
    protected FissionTimer timer;
    /**
     * Combined with manager flags in both isFissionReady and isShareAllowed, so while it holds its
     * default false both checks return false.
     */
    protected boolean fissionEnabled;
    /**
     * Kept, together with errorListener, so registerListeners and onDestroy can remove exactly the
     * instances that were added.
     */
    protected FissionEventListener eventListener;
    protected ShareErrorListener errorListener;
    protected ShareStateStore shareState;
    /**
     * Receives switch-state, icon-animation and reward-animation notifications; each is delivered
     * to every entry in list order.
     */
    protected List<FissionViewListener> viewListeners = new ArrayList<>();
    /**
     * Minimum gap between two accepted tryStartFission calls. onStart lowers it to 2000 when
     * Logger2 is enabled.
     */
    protected long intervalMs = 20000;
    /**
     * Zero means no start has been accepted yet, so the first tryStartFission call skips the
     * interval check.
     */
    protected long lastStartTime;
    /**
     * Set from a reward's unrewarded balance in onRewardsReceived. onFissionResult reads it and
     * resets it to 0 only when the result is true.
     */
    protected double pendingBalance = 0;
    protected NumberFormatter formatter = NumberFormatter.getInstance();

    protected FissionSharePresenter() {
    }


    /**
     * Removes any previously registered pair before creating new ones, so calling onStart again
     * does not leave duplicate listeners in FissionManager. Only eventListener is null-checked
     * because this method always creates and adds both together.
     */
    private void registerListeners() {
        if (eventListener != null) {
            FissionManager.getInstance().removeEventListener(this.eventListener);
            FissionManager.getInstance().removeErrorListener(this.errorListener);
        }
        eventListener = new FissionEventListener() {
            @Override
            public void onFissionRewardBalanceChange() {
                // Delegates to FissionListenerDefaults, passing this anonymous listener itself
                // rather than the presenter.
                FissionListenerDefaults.onFissionRewardBalanceChange(this);
            }

            @Override
            public void onSwitchStateChange(boolean enabled) {
                // Ignores the enabled argument; notifySwitchState reads the current flags from
                // FissionManager instead.
                FissionSharePresenter.this.notifySwitchState();
            }

            @Override
            public void onRewards(Map<Integer, FissionReward> map) {
                // Dialog handling is deferred through host.post, while the stats report runs
                // immediately on the calling thread.
                host.post(() -> forwardRewards(map));
                StatsReporter.getInstance().report();
            }

            @Override
            public void onResult(boolean result, int status, String message) {
                // Deferred through host.post like the other manager callbacks, so onFissionResult
                // runs in whatever context host.post uses.
                host.post(() -> forwardResult(result, status, message));
            }

            @Override
            public void onCrossData(CrossData crossData) {
                host.post(() -> forwardCrossData(crossData));
            }

            private void forwardCrossData(CrossData crossData) {
                FissionSharePresenter.this.onCrossDataSelected(crossData);
            }

            private void forwardResult(boolean result, int status, String message) {
                FissionSharePresenter.this.onFissionResult(result, status, message);
            }

            private void forwardRewards(Map<Integer, FissionReward> map) {
                FissionSharePresenter.this.onRewardsReceived(map);
            }
        };
        this.errorListener = new ShareErrorListener() {
            @Override
            public void onShareSuccess() {
            }

            @Override
            public void onShareFailed(int code, String message) {
                // The failure toast is posted through host; showToast itself skips the toast if
                // the host is no longer available.
                host.post(() -> reportShareFailed());
            }

            private void reportShareFailed() {
                FissionSharePresenter.this.showToast(host.activity.getString(R.string.share_fis_share_failed));
            }
        };
        // The listeners are added only after both are built, so a callback cannot arrive before
        // errorListener is assigned.
        FissionManager.getInstance().addEventListener(this.eventListener);
        FissionManager.getInstance().addErrorListener(this.errorListener);
    }


    /**
     * Guards run in order: host availability, then fission readiness, then an already open dialog;
     * the first one that fails returns false.
     */
    public boolean startFissionByType(int type) {
        String prefix = StringDecoder.decode("") + type + StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (!isFissionReady()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        // The return value is whatever host.showDialog returns; the dialog content is built later
        // in showFissionInfoDialog, so a missing local data object there is not reflected here.
        return host.showDialog(ShareFissionInfoDialog.class, () -> showFissionInfoDialog(prefix, type));
    }

    private void showFissionInfoDialog(String prefix, int type) {
        // If the manager has no local data, no dialog is built and nothing is reported back to the
        // caller.
        FissionLocalData localData = FissionManager.getInstance().getLocalData();
        if (localData == null) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return;
        }

        double minimumWithdrawBalance = shareState.getMinimumWithdrawBalance();
        double withdrawBalance = localData.getRewardedBalance();
        Logger2.info(TAG, StringDecoder.decode("") + withdrawBalance);
        // Stores the rewarded balance in shareState before the dialog is shown, narrowing it from
        // double to float.
        shareState.setWithdrawBalance((float) withdrawBalance);
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setFissionInfo(localData, type, minimumWithdrawBalance, withdrawBalance);
        builder.show(ShareFissionInfoDialog.class);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    private void scheduleSuccessDialog() {
        // Called via refreshFission's delayed post so the success dialog goes through
        // host.showDialog like every other dialog.
        host.showDialog(ShareSuccessDialog.class, () -> showShareSuccessDialog());
    }

    private void showShareSuccessDialog() {
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        // Each amount is formatted by formatter and parsed back by ShareHost.parseAmount, so the
        // dialog receives values already rounded to the formatter's output.
        builder.setSuccessAmounts(ShareHost.parseAmount(formatter.formatAmount(shareState.getPendingTarget())),
                ShareHost.parseAmount(formatter.formatAmount(shareState.getExistingTarget())));
        builder.show(ShareSuccessDialog.class);
    }

    /**
     * 检查裂变中心是否准备好
     */
    public boolean isFissionReady() {
        String prefix = StringDecoder.decode("");
        boolean fissionAllowed = FissionManager.getInstance().isFissionAllowed();
        // Both must hold: e.g. the manager allows fission but fissionEnabled is false gives false,
        // and the two flags are logged.
        boolean ready = (fissionAllowed && fissionEnabled);
        if (!ready) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode("") + fissionEnabled + StringDecoder.decode("") + fissionAllowed);
            }
        }
        return ready;
    }

    public void notifySwitchState() {
        // Without local data no listener is notified, because the minimum withdraw balance comes
        // from it.
        FissionLocalData localData = FissionManager.getInstance().getLocalData();
        if (localData == null) {
            return;
        }
        for (FissionViewListener next : this.viewListeners) {
            // The manager is queried again for each listener, so every listener gets the allowed
            // flag, the share flag and the minimum withdraw balance.
            next.onFissionSwitchStateChange(FissionManager.getInstance().isFissionAllowed(), FissionManager.getInstance().isShareEnabled(), localData.getMinimumWithdrawBalance());
        }
    }

    /**
     * 初始化裂变中心
     */
    public boolean tryStartFission() {
        // Besides the guards in startFissionByType, this also refuses while the loading dialog is
        // showing and while the start interval has not passed.
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (!isFissionReady()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (LoadingDialogHelper.getInstance().isShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (lastStartTime != 0) {
            long elapsed = System.currentTimeMillis() - lastStartTime;
            // Math.abs also rejects a clock that moved backwards. With intervalMs 20000 and a
            // start at time t, a call at t+15000 or exactly t+20000 is rejected, while one at
            // t+20001 proceeds.
            if (Math.abs(elapsed) <= intervalMs) {
                if (Logger2.isEnabled()) {
                    Logger2.debug(TAG, prefix + StringDecoder.decode("") + (intervalMs * 1.0 / 1000.0) + StringDecoder.decode("") + (elapsed * 1.0 / 1000.0) + StringDecoder.decode(""));
                }
                return false;
            }
        }
        // The time is recorded before initFission, so the window counts from this attempt even if
        // initFission throws.
        lastStartTime = System.currentTimeMillis();
        FissionManager.getInstance().initFission();


        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
        return true;
    }

    public boolean isShareAllowed() {
        String prefix = StringDecoder.decode("");
        boolean shareEnabled = FissionManager.getInstance().isShareEnabled();
        // Uses the manager's share switch instead of its fission switch; otherwise it is the same
        // check as isFissionReady.
        boolean allowed = (shareEnabled && fissionEnabled);
        if (!allowed) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode("") + fissionEnabled + StringDecoder.decode("") + shareEnabled);
            }
        }
        return allowed;
    }

    @Override
    public void refreshFission() {
        // The success dialog is opened 100 later through host.postDelayed rather than inside this
        // call.
        if (shareState.shouldShowShareSuccess()) {
            // 延迟显示分享成功对话框
            host.postDelayed(() -> scheduleSuccessDialog(), 100);
        }
    }

    public void handleFissionType(int notifyType) {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        // Maps notifyType 1 to type 3 and any other value to 4, e.g. 2 becomes 4; the boolean from
        // startFissionByType is discarded.
        int type = (notifyType == 1) ? 3 : 4;
        startFissionByType(type);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    /**
     * 通知入口显示动画
     */
    public void animateIcon(int animationType) {
        for (FissionViewListener fissionViewListener : this.viewListeners) {
            fissionViewListener.showIconAnimation(animationType);
        }
    }

    public boolean canWithdraw() {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }

        if (!isShareAllowed()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (LoadingDialogHelper.getInstance().isShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        // After all guards pass, the result is whatever FissionManager.canWithdraw reports.
        boolean canWithdraw = FissionManager.getInstance().canWithdraw();
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
        return canWithdraw;
    }

    @Override
    public List<CrossData> getCrossDataList() {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            // Callers get null when the host is unavailable but an empty list when sharing is not
            // allowed, so they must handle both.
            return null;
        }

        List<CrossData> crossDataList = new ArrayList<>();
        if (isShareAllowed()) {
            crossDataList = FissionManager.getInstance().getCrossDataList();
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
        return crossDataList;
    }

    @Override
    public void applyFissionState(int state) {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode("") + state);
        }

        if (isShareAllowed()) {
            // The state is forwarded only when sharing is allowed; otherwise the call only logs.
            FissionManager.getInstance().applyFissionState(state);

            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
        } else {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
        }
    }

    /**
     * 重置裂变状态
     */
    @Override
    public synchronized void resetFission() {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        FissionManager.getInstance().reset();

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    @Override
    public void refreshIconAnimation() {
        int animationType = shareState.getIconAnimationType();
        // Zero means no animation is stored, so no listener is called.
        if (animationType == 0) {
            return;
        }
        animateIcon(animationType);
    }

    @Override
    public void handleFissionAction(int action) {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode("") + action);
        }
        if (!isShareAllowed()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return;
        }
        // The loading dialog is shown before the action starts; onFissionResult dismisses it
        // unless the status is 5.
        LoadingDialogHelper.getInstance().show(this.host.activity, 2000);

        FissionManager.getInstance().handleAction(action);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    @Override
    public void removeListener(FissionResultListener fissionResultListener) {
        if (fissionResultListener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Exceptions while iterating are swallowed, and every entry equal to the argument is
        // removed, not just the first.
        try {
            Iterator<FissionResultListener> it = listeners.iterator();
            while (it.hasNext()) {
                FissionResultListener next = it.next();
                if (next != null && next.equals(fissionResultListener)) {
                    it.remove();
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public ShareHost getHost() {
        return host;
    }

    @Override
    public ShareStateStore getShareState() {
        return shareState;
    }


    public boolean tryShowNotifyView() {
        // Uses the same guards as tryStartFission but without the interval check, and also needs a
        // nonzero notify type from the manager.
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (!isFissionReady()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        if (LoadingDialogHelper.getInstance().isShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        int notifyType = FissionManager.getInstance().getNotifyType();
        // A notify type of 0 means nothing to show.
        if (notifyType == 0) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return false;
        }
        NotifyParentView notifyParentView = new NotifyParentView(this.host.activity);
        notifyParentView.setNotifyType(notifyType);
        notifyParentView.setOnNotifyListener(new NotifyParentView.OnNotifyListener() {
            @Override
            public void onShow(int notifyType) {
            }

            @Override
            public void onClose(int notifyType) {
            }

            @Override
            public void onConfirm(int notifyType) {
                // Confirming routes back through handleFissionType, which converts the notify type
                // into a fission info dialog type.
                FissionSharePresenter.this.handleFissionType(notifyType);
            }
        });
        return true;
    }

    public void onRewardsReceived(Map<Integer, FissionReward> map) {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        // A null map, an unavailable host or an open dialog drop the rewards without touching
        // pendingBalance.
        if (map == null) {
            return;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode("") + map.size());
        }
        // Cleared before the reward lookup, so when fission is not ready or neither key is present
        // the next successful result animates 0.
        pendingBalance = 0;
        boolean fissionReady = isFissionReady();
        // shareAllowed is computed only for the log line; only fissionReady decides whether a
        // dialog opens.
        boolean shareAllowed = isShareAllowed();
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode("") + fissionReady + StringDecoder.decode("") + shareAllowed);
        }
        if (fissionReady) {
            // Key 2 wins over key 3. With {2: a, 3: b} only the activate dialog opens, for a, and
            // pendingBalance takes a's unrewarded balance.
            FissionReward rd = map.get(2);
            if (rd != null) {
                pendingBalance = rd.getUnrewardBalance();
                host.showDialog(ShareActivateRewardDialog.class, () -> showActivateRewardDialog(rd, prefix));
                return;
            }

            // Reached only when key 2 is absent; the fission reward dialog then opens for the key
            // 3 entry.
            FissionReward fissionRd = map.get(3);
            if (fissionRd != null) {
                pendingBalance = fissionRd.getUnrewardBalance();
                host.showDialog(ShareFissionRewardDialog.class, () -> showFissionRewardDialog(fissionRd, prefix));
            }
        }
    }

    /**
     * Builds the dialog when host.showDialog runs the callback from onRewardsReceived; the
     * activate variant below differs only in dialog class.
     */
    private void showFissionRewardDialog(FissionReward rewardObject, String prefix) {
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setReward(rewardObject);
        builder.show(ShareFissionRewardDialog.class);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    private void showActivateRewardDialog(FissionReward rewardObject, String prefix) {
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setReward(rewardObject);
        builder.show(ShareActivateRewardDialog.class);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    /**
     * 通知动画效果
     *
     * @param rewardBalance 本次奖励金额
     */
    public void notifyRewardAnimation(int type, double rewardBalance) {
        // The type argument is passed through unchanged; onFissionResult supplies the result
        // status as this type.
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, StringDecoder.decode("") + rewardBalance);
        }
        for (FissionViewListener next : this.viewListeners) {
            next.showFissionRewardAnimation(type, rewardBalance);
        }
    }


    @Override
    public void addListener(FissionResultListener fissionResultListener) {
        // Null listeners are ignored and an equal listener is not added twice, so repeated
        // registration is harmless.
        if (fissionResultListener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        Iterator<FissionResultListener> it = listeners.iterator();
        try {
            while (it.hasNext()) {
                FissionResultListener next = it.next();
                if (next != null && next.equals(fissionResultListener)) {
                    return;
                }
            }
            listeners.add(fissionResultListener);
        } catch (Exception ignored) { }
    }

    public void onCrossDataSelected(CrossData data) {
        String prefix =
                StringDecoder.decode("");
        // Null data or an unavailable host returns silently; the dialog also needs sharing to be
        // allowed.
        if (!host.isAvailable()) {
            return;
        }
        if (data == null) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode("") + data.getId());
        }
        if (!isShareAllowed()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, prefix + StringDecoder.decode(""));
            }
            return;
        }
        // The dialog is built lazily in showCrossInfoDialog, which receives the same data object.
        host.showDialog(ShareCrossInfoDialog.class, () -> showCrossInfoDialog(data, prefix));
    }

    private void showCrossInfoDialog(CrossData crossData, String prefix) {
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setCrossData(crossData);
        builder.show(ShareCrossInfoDialog.class);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }

    /**
     * 裂变结果事件通知
     */
    public void onFissionResult(boolean result, int status, String message) {
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, StringDecoder.decode("") + status + StringDecoder.decode("") + result + StringDecoder.decode("") + message);
        }
        // Status 5 returns before the result listeners are notified and before the loading dialog
        // is dismissed.
        if (status == 5) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            return;
        }
        // A listener that throws is swallowed, but it also stops delivery to the listeners after
        // it in the list.
        try {
            for (FissionResultListener fissionResultListener : listeners) {
                if (fissionResultListener != null) {
                    fissionResultListener.onFissionResult(result, status, message);
                }
            }
        } catch (Exception e) {
        }

        // Dismisses the loading dialog shown by handleFissionAction, claimReward or startFission.
        LoadingDialogHelper.getInstance().dismiss();

        if (result) {
            // The pending amount is read and cleared before animating, so one reward amount is
            // animated once; a second success animates 0.
            double animateValue = this.pendingBalance;
            this.pendingBalance = 0;

            notifyRewardAnimation(status, animateValue);
        }
    }


    /**
     * 发起领取请求
     *
     * @param fissionReward 领取类型和参数
     */
    @Override
    public boolean claimReward(FissionReward fissionReward, boolean showLoading) {
        String prefix = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (fissionReward == null) {
            return false;
        }
        // Without a network connection the claim is refused with a toast before any loading dialog
        // appears.
        if (!NetworkUtils.isConnected(this.host.activity)) {
            showToast(host.activity.getResources().getString(R.string.ji_network_tip));
            return false;
        }
        if (showLoading) {
            LoadingDialogHelper.getInstance().show(this.host.activity, 5000);
        }
        // Returns true once the request is handed to the manager, not when the claim succeeds; the
        // outcome arrives later through onResult.
        FissionManager.getInstance().claimReward(fissionReward);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode("") + fissionReward.toString());
        }
        return true;
    }

    @Override
    public void startFission(int type) {
        String prefix = StringDecoder.decode("") + type + " ";
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix);
        }
        if (!NetworkUtils.isConnected(this.host.activity)) {
            showToast(host.activity.getResources().getString(R.string.ji_network_tip));
            return;
        }
        // The title string takes the two fixed values 16.0 and 300.0, each passed through
        // formatter.
        String title = host.activity.getString(R.string.share_fis_share_title, this.formatter.format(16.0D), this.formatter.format(300.0D));
        // The loading dialog is shown first so that getDialog returns it for the manager's share
        // call.
        LoadingDialogHelper.getInstance().show(this.host.activity, 1500);
        FissionManager.getInstance().share(type, LoadingDialogHelper.getInstance().getDialog(this.host.activity), title);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, prefix + StringDecoder.decode(""));
        }
    }


    private void showToast(String message) {
        // Nothing is shown for a null or empty message or when the host is unavailable.
        if (host.isAvailable()) {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(this.host.activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onDestroy() {
        try {
            // removeCallbacksAndMessages(null) drops every pending post, including delayed dialogs
            // from refreshFission, before the handler is detached.
            Handler handler = this.host.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                this.host.handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregisters the same instances that registerListeners added, so no manager callbacks
        // reach this presenter afterwards.
        FissionManager.getInstance().removeEventListener(this.eventListener);
        FissionManager.getInstance().removeErrorListener(this.errorListener);
        try {
            timer.stop();
            timer = null;
            host.activity = null;
        } catch (Exception e) {
        }
    }

    public void onStart(Activity activity) {
        // Order matters: shareState and host must exist before registerListeners, since the
        // callbacks use host.
        shareState = new ShareStateStore(activity.getApplicationContext());
        host = new ShareHost(activity);
        if (Logger2.isEnabled()) {
            // Logging mode shortens the tryStartFission interval from 20000 to 2000.
            this.intervalMs = 2_000;
        }


        timer = new FissionTimer(activity.getApplicationContext());
        timer.start();

        // Registered last, once host, shareState and timer are set up.
        registerListeners();
    }
}
