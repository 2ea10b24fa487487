/*
 * Drives one game ad id through load, show and close against the IronSource SDK and turns the SDK
 * callbacks into AdListenerWrapper events. The order is setListener, then setActivity for banner
 * or open ads, then attachTo for view ads, then load; show only works once a ready callback has
 * set cached. Because the SDK listeners are set globally, each load and show registers this
 * instance again so that callbacks come back to it. Interstitial and rewarded openings are counted
 * in AdTimesStore, and trackPageShow or trackPageClick sends analytics through EventTracker.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.melnetro.AdBridge;
import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

/**
 * One ad id of the game: its kind and placement come from the ad settings file (see AdRegistry).
 * Interstitials show through the ad network, rewarded ads through RewardedVideoAd, and banner and
 * open ads show the network's view in the container given to attachTo.
 */
public class AdInstance implements IronSource.InterstitialListener, IronSource.RewardedVideoListener,
        IronSource.BannerListener {

    private static final String TAG = "AdInstance";

    private static final String KIND_INTERSTITIAL = "interstitial";
    private static final String KIND_REWARDED = "rewarded";
    private static final String KIND_BANNER = "banner";
    private static final String KIND_OPEN = "open";

    // The ad pages' analytics events, of the type the game's own events (AdBridge.Track) use.
    private static final int EVENT_TYPE_AD_PAGE = 512;
    private static final String EVENT_AD_PAGE_SHOW = "ad_page_show";
    private static final String EVENT_AD_PAGE_CLICK = "ad_page_click";

    private final int adId;
    /**
     * kind and placement may be null when the settings file has no entry for this ad id; load then
     * reports a failure.
     */
    private final String kind;
    private final String placement;
    private RewardedVideoAd rewardedVideo;

    private AdListenerWrapper listener;
    private Activity activity;
    private ViewGroup container;
    /**
     * 0 means the ad view goes straight into the container, with no inflated wrapper layout.
     */
    private int layoutRes;
    private View adView;

    /**
     * Set by a ready or loaded callback and cleared by show, so each load allows exactly one show.
     */
    private boolean cached;
    /**
     * Set by the reward callback between show and close, and then reported by onClosed.
     */
    private boolean rewarded;
    /**
     * Set by loadWithParams so that the next onLoaded shows the ad at once; any failure clears it.
     */
    private boolean showWhenLoaded;
    private Map<String, String> showParams;

    AdInstance(int adId, String kind, String placement) {
        this.adId = adId;
        this.kind = kind;
        this.placement = placement;
        if (KIND_REWARDED.equals(kind)) {
            rewardedVideo = new RewardedVideoAd(placement);
        }
    }

    public void setListener(AdListenerWrapper listener) {
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachTo(ViewGroup container, int layoutRes) {
        this.container = container;
        this.layoutRes = layoutRes;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Fails straight away until AdLoader.init has run. The banner and open branch needs
     * setActivity first, because the view is created from that activity.
     */
    public void load() {
        Logger2.debug(TAG, "load " + adId + " " + kind);
        if (!AdLoader.getInstance().isReady()) {
            onFailed("ad network not initialised");
        } else if (KIND_INTERSTITIAL.equals(kind)) {
            IronSource.setInterstitialListener(this);
            IronSource.loadInterstitial();
        } else if (KIND_REWARDED.equals(kind)) {
            IronSource.setRewardedVideoListener(this);
            rewardedVideo.load();
        } else if (KIND_BANNER.equals(kind) || KIND_OPEN.equals(kind)) {
            adView = IronSource.createBanner(activity);
            IronSource.setBannerListener(this);
            IronSource.loadBanner(adView, placement);
        } else {
            onFailed("no ad settings for ad " + adId);
        }
    }

    /**
     * showParams reach show, which only logs them.
     */
    public void loadWithParams(Map<String, String> params) {
        showWhenLoaded = true;
        showParams = params;
        load();
    }

    /**
     * Returns false, and calls onFailed, when no load has completed since the last show. cached is
     * cleared before the SDK call, so a second show fails until the ad is loaded again.
     */
    public boolean show(Map<String, String> params) {
        Logger2.debug(TAG, "show " + adId + " " + params);
        if (!cached) {
            onFailed("ad " + adId + " not loaded");
            return false;
        }
        cached = false;
        if (KIND_INTERSTITIAL.equals(kind)) {
            IronSource.setInterstitialListener(this);
            IronSource.showInterstitial(placement);
        } else if (KIND_REWARDED.equals(kind)) {
            // Reset so that a reward from an earlier showing is not reported for this one.
            rewarded = false;
            IronSource.setRewardedVideoListener(this);
            rewardedVideo.show();
        } else {
            showView();
        }
        return true;
    }

    public void trackPageShow(Map<String, String> params) {
        sendPageEvent(EVENT_AD_PAGE_SHOW, params);
    }

    public void trackPageClick(Map<String, String> params) {
        sendPageEvent(EVENT_AD_PAGE_CLICK, params);
    }

    /**
     * ad_id is put first, so a caller param named ad_id replaces it, because JSONObject.put
     * overwrites keys.
     */
    private void sendPageEvent(String eventId, Map<String, String> params) {
        EventBuilder builder = EventTracker.getInstance().createBuilder(EVENT_TYPE_AD_PAGE, eventId)
                .put("ad_id", String.valueOf(adId));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        builder.send();
    }

    /**
     * Needs attachTo to have been called first. Any earlier views in the container are removed.
     * With a layout, the ad goes into the inflated root, which is attached to the container.
     */
    private void showView() {
        container.removeAllViews();
        ViewGroup parent = container;
        if (layoutRes != 0) {
            parent = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
            container.addView(parent);
        }
        parent.addView(adView);
        if (listener != null) listener.onShown();
    }

    /**
     * The listener hears onLoaded before any automatic show, so an ad started by loadWithParams
     * reports loaded and then shown.
     */
    private void onLoaded() {
        cached = true;
        if (listener != null) listener.onLoaded();
        if (showWhenLoaded) {
            showWhenLoaded = false;
            show(showParams);
        }
    }

    private void onFailed(String error) {
        Logger2.warn(TAG, "ad " + adId + ": " + error);
        showWhenLoaded = false;
        if (listener != null) listener.onFailed(error);
    }

    /**
     * rewarded is false for interstitials, which never set it, and false for rewarded ads closed
     * before the reward callback.
     */
    private void onClosed() {
        if (listener != null) listener.onClosed(rewarded);
    }

    // ==================== Ad network ====================

    @Override
    public void onInterstitialAdReady() {
        onLoaded();
    }

    @Override
    public void onInterstitialAdOpened() {
        // Counts toward the full ad times, the interstitial total.
        AdTimesStore.getInstance(AdBridge.sInstance.getContext()).addFullAdTimes();
        if (listener != null) listener.onShown();
    }

    @Override
    public void onInterstitialAdClosed() {
        onClosed();
    }

    @Override
    public void onInterstitialAdShowFailed(String error) {
        onFailed(error);
    }

    @Override
    public void onRewardedVideoAdReady() {
        onLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Counts toward the ad times, the rewarded total.
        AdTimesStore.getInstance(AdBridge.sInstance.getContext()).addAdTimes();
        if (listener != null) listener.onShown();
    }

    @Override
    public void onRewardedVideoAdRewarded() {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onClosed();
    }

    @Override
    public void onRewardedVideoAdShowFailed(String error) {
        onFailed(error);
    }

    @Override
    public void onBannerAdLoaded() {
        onLoaded();
    }
}
