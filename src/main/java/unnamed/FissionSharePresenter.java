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
    protected ShareHost host;
    protected FissionTimer timer;
    protected boolean fissionEnabled;
    protected FissionEventListener eventListener;
    protected ShareErrorListener errorListener;
    protected ShareStateStore shareState;
    protected List<FissionViewListener> viewListeners = new ArrayList<>();
    protected long intervalMs = 20000;
    protected long lastStartTime;
    protected double pendingBalance = 0;
    protected NumberFormatter formatter = NumberFormatter.getInstance();

    protected FissionSharePresenter() {
    }


    private void registerListeners() {
        if (eventListener != null) {
            FissionManager.getInstance().removeEventListener(this.eventListener);
            FissionManager.getInstance().removeErrorListener(this.errorListener);
        }
        eventListener = new FissionEventListener() {
            @Override
            public void onFissionRewardBalanceChange() {
                FissionListenerDefaults.onFissionRewardBalanceChange(this);
            }

            @Override
            public void onSwitchStateChange(boolean z) {
                FissionSharePresenter.this.notifySwitchState();
            }

            @Override
            public void onRewards(Map<Integer, FissionReward> map) {
                host.post(() -> forwardRewards(map));
                StatsReporter.getInstance().report();
            }

            @Override
            public void onResult(boolean z, int i, String str) {
                host.post(() -> forwardResult(z, i, str));
            }

            @Override
            public void onCrossData(CrossData crossData) {
                host.post(() -> forwardCrossData(crossData));
            }

            private void forwardCrossData(CrossData crossData) {
                FissionSharePresenter.this.onCrossDataSelected(crossData);
            }

            private void forwardResult(boolean z, int i, String str) {
                FissionSharePresenter.this.onFissionResult(z, i, str);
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
            public void onShareFailed(int i, String str) {
                host.post(() -> reportShareFailed());
            }

            private void reportShareFailed() {
                FissionSharePresenter.this.showToast(host.activity.getString(R.string.share_fis_share_failed));
            }
        };
        FissionManager.getInstance().addEventListener(this.eventListener);
        FissionManager.getInstance().addErrorListener(this.errorListener);
    }


    public boolean startFissionByType(int type) {
        String prefix = StringDecoder.decode("") + type + StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (isFissionReady() == false) {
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
        return host.showDialog(ShareFissionInfoDialog.class, () -> showFissionInfoDialog(prefix, type));
    }

    private void showFissionInfoDialog(String str, int i) {
        FissionLocalData FL = FissionManager.getInstance().getLocalData();
        if (FL == null) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return;
        }

        double _minimumWithdrawBalance = shareState.getMinimumWithdrawBalance();
        double _withdrawBalance = FL.getRewardedBalance() * 1d;
        Logger2.info(TAG, StringDecoder.decode("") + _withdrawBalance);
        shareState.setWithdrawBalance((float) _withdrawBalance);
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setFissionInfo(FL, i, _minimumWithdrawBalance, _withdrawBalance);
        builder.show(ShareFissionInfoDialog.class);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
    }

    private void scheduleSuccessDialog() {
        host.showDialog(ShareSuccessDialog.class, () -> showShareSuccessDialog());
    }

    private void showShareSuccessDialog() {
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setSuccessAmounts(ShareHost.parseAmount(formatter.formatAmount(shareState.getPendingTarget())),
                ShareHost.parseAmount(formatter.formatAmount(shareState.getExistingTarget())));
        builder.show(ShareSuccessDialog.class);
    }

    /**
     * 检查裂变中心是否准备好
     */
    public boolean isFissionReady() {
        String str = StringDecoder.decode("");
        boolean _fissionAllowed = FissionManager.getInstance().isFissionAllowed();
        boolean rlt = (_fissionAllowed && fissionEnabled);
        if (!rlt) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode("") + fissionEnabled + StringDecoder.decode("") + _fissionAllowed);
            }
        }
        return rlt;
    }

    public void notifySwitchState() {
        FissionLocalData localData = FissionManager.getInstance().getLocalData();
        if (localData == null) {
            return;
        }
        for (FissionViewListener next : this.viewListeners) {
            next.onFissionSwitchStateChange(FissionManager.getInstance().isFissionAllowed(), FissionManager.getInstance().isShareEnabled(), localData.getMinimumWithdrawBalance());
        }
    }

    /**
     * 初始化裂变中心
     */
    public boolean tryStartFission() {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (!isFissionReady()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        if (LoadingDialogHelper.getInstance().isShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        long _lastStartTime = this.lastStartTime;
        if (_lastStartTime != 0) {
            long elapsed = System.currentTimeMillis() - _lastStartTime;
            if (Math.abs(elapsed) <= intervalMs) {
                if (Logger2.isEnabled()) {
                    Logger2.debug(TAG, str + StringDecoder.decode("") + (intervalMs * 1.0 / 1000.0) + StringDecoder.decode("") + (elapsed * 1.0 / 1000.0) + StringDecoder.decode(""));
                }
                return false;
            }
        }
        lastStartTime = System.currentTimeMillis();
        FissionManager.getInstance().initFission();


        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
        return true;
    }

    public boolean isShareAllowed() {
        String str = StringDecoder.decode("");
        boolean _shareAllowed = FissionManager.getInstance().isShareEnabled();
        boolean rlt = (_shareAllowed && fissionEnabled);
        if (!rlt) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode("") + fissionEnabled + StringDecoder.decode("") + _shareAllowed);
            }
        }
        return rlt;
    }

    @Override
    public void refreshFission() {
        if (shareState.shouldShowShareSuccess()) {
            // 延迟显示分享成功对话框
            host.postDelayed(() -> scheduleSuccessDialog(), 100);
        }
    }

    public void handleFissionType(int i) {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        int type = (i == 1) ? 3 : 4;
        startFissionByType(type);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
    }

    /**
     * 通知入口显示动画
     */
    public void animateIcon(int i) {
        List<FissionViewListener> _viewListeners = this.viewListeners;
        for (FissionViewListener fissionViewListener : _viewListeners) {
            fissionViewListener.showIconAnimation(i);
        }
    }

    public boolean canWithdraw() {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }

        if (!isShareAllowed()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        if (LoadingDialogHelper.getInstance().isShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        boolean _canWithdraw = FissionManager.getInstance().canWithdraw();
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
        return _canWithdraw;
    }

    @Override
    public List<CrossData> getCrossDataList() {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return null;
        }

        List<CrossData> arrayList = new ArrayList<>();
        if (isShareAllowed()) {
            arrayList = FissionManager.getInstance().getCrossDataList();
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
        return arrayList;
    }

    @Override
    public void applyFissionState(int i2) {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode("") + i2);
        }

        if (isShareAllowed()) {
            FissionManager.getInstance().applyFissionState(i2);

            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
        } else {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
        }
    }

    /**
     * 重置裂变状态
     */
    @Override
    public synchronized void resetFission() {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        FissionManager.getInstance().reset();

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
    }

    @Override
    public void refreshIconAnimation() {
        int rlt = shareState.getIconAnimationType();
        if (rlt == 0) {
            return;
        }
        animateIcon(rlt);
    }

    @Override
    public void handleFissionAction(int i2) {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode("") + i2);
        }
        if (!isShareAllowed()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return;
        }
        LoadingDialogHelper.getInstance().show(this.host.activity, 2000);

        FissionManager.getInstance().handleAction(i2);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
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
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (!isFissionReady()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        if (LoadingDialogHelper.getInstance().isShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        int i = FissionManager.getInstance().getNotifyType();
        if (i == 0) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return false;
        }
        NotifyParentView notifyParentView = new NotifyParentView(this.host.activity);
        notifyParentView.setNotifyType(i);
        notifyParentView.setOnNotifyListener(new NotifyParentView.OnNotifyListener() {
            @Override
            public void onShow(int i) {
            }

            @Override
            public void onClose(int i) {
            }

            @Override
            public void onConfirm(int i) {
                FissionSharePresenter.this.handleFissionType(i);
            }
        });
        return true;
    }

    public void onRewardsReceived(Map<Integer, FissionReward> map) {
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        if (map == null) {
            return;
        }
        if (host.isDialogShowing()) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, str + StringDecoder.decode(""));
            }
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode("") + map.size());
        }
        pendingBalance = 0;
        boolean _isFissionReady = isFissionReady();
        boolean _isShareAllowed = isShareAllowed();
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode("") + _isFissionReady + StringDecoder.decode("") + _isShareAllowed);
        }
        if (_isFissionReady) {
            FissionReward rd = map.get(2);
            if (rd != null) {
                pendingBalance = rd.getUnrewardBalance();
                host.showDialog(ShareActivateRewardDialog.class, () -> showActivateRewardDialog(rd, str));
                return;
            }

            FissionReward fissionRd = map.get(3);
            if (fissionRd != null) {
                pendingBalance = fissionRd.getUnrewardBalance();
                host.showDialog(ShareFissionRewardDialog.class, () -> showFissionRewardDialog(fissionRd, str));
            }
        }
    }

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
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, StringDecoder.decode("") + rewardBalance);
        }
        for (FissionViewListener next : this.viewListeners) {
            next.showFissionRewardAnimation(type, rewardBalance);
        }
    }


    @Override
    public void addListener(FissionResultListener fissionResultListener) {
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
        host.showDialog(ShareCrossInfoDialog.class, () -> showCrossInfoDialog(data, prefix));
    }

    private void showCrossInfoDialog(CrossData crossData, String str) {
        ShareDialogBuilder builder = new ShareDialogBuilder(this.host.activity);
        builder.setCrossData(crossData);
        builder.show(ShareCrossInfoDialog.class);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
    }

    /**
     * 裂变结果事件通知
     */
    public void onFissionResult(boolean result, int status, String message) {
        StringDecoder.decode("");
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, StringDecoder.decode("") + status + StringDecoder.decode("") + result + StringDecoder.decode("") + message);
        }
        if (status == 5) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            return;
        }
        try {
            for (FissionResultListener fissionResultListener : listeners) {
                if (fissionResultListener != null) {
                    fissionResultListener.onFissionResult(result, status, message);
                }
            }
        } catch (Exception e) {
        }

        LoadingDialogHelper.getInstance().dismiss();

        if (result) {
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
        String str = StringDecoder.decode("");
        if (!host.isAvailable()) {
            return false;
        }
        if (fissionReward == null) {
            return false;
        }
        if (!NetworkUtils.isConnected(this.host.activity)) {
            showToast(host.activity.getResources().getString(R.string.ji_network_tip));
            return false;
        }
        if (showLoading) {
            LoadingDialogHelper.getInstance().show(this.host.activity, 5000);
        }
        FissionManager.getInstance().claimReward(fissionReward);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode("") + fissionReward.toString());
        }
        return true;
    }

    @Override
    public void startFission(int type) {
        String str = StringDecoder.decode("") + type + " ";
        if (!host.isAvailable()) {
            return;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str);
        }
        if (!NetworkUtils.isConnected(this.host.activity)) {
            showToast(host.activity.getResources().getString(R.string.ji_network_tip));
            return;
        }
        String title = host.activity.getString(R.string.share_fis_share_title, this.formatter.format(16.0D), this.formatter.format(300.0D));
        LoadingDialogHelper.getInstance().show(this.host.activity, 1500);
        FissionManager.getInstance().share(type, LoadingDialogHelper.getInstance().getDialog(this.host.activity), title);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, str + StringDecoder.decode(""));
        }
    }


    private void showToast(String message) {
        if (host.isAvailable()) {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(this.host.activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onDestroy() {
        try {
            Handler handler = this.host.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                this.host.handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        shareState = new ShareStateStore(activity.getApplicationContext());
        host = new ShareHost(activity);
        if (Logger2.isEnabled()) {
            this.intervalMs = 2_000;
        }


        timer = new FissionTimer(activity.getApplicationContext());
        timer.start();

        registerListeners();
    }
}
