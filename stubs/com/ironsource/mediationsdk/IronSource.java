/*
 * Stand-in for the IronSource ad network SDK (com.ironsource.mediationsdk.IronSource), holding only the
 * members the project calls; its listener types are nested here. Every load succeeds at once (posted to
 * the main looper) and makes one ad ready; showing a ready ad reports it opened and then closed (rewarded
 * first for a rewarded video), showing with none ready reports a failure. The banner view is a plain
 * placeholder: a solid shape with the word "Ad".
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    public interface InterstitialListener {
        void onInterstitialAdReady();

        void onInterstitialAdOpened();

        void onInterstitialAdClosed();

        void onInterstitialAdShowFailed(String error);
    }

    public interface RewardedVideoListener {
        void onRewardedVideoAdReady();

        void onRewardedVideoAdOpened();

        void onRewardedVideoAdRewarded();

        void onRewardedVideoAdClosed();

        void onRewardedVideoAdShowFailed(String error);
    }

    public interface BannerListener {
        void onBannerAdLoaded();
    }

    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static BannerListener bannerListener;
    private static int interstitialsReady;
    private static int rewardedVideosReady;

    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
        // The stand-in serves its ads from memory: there is nothing to set up.
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    /**
     * Loading never fails in this stub, while the real SDK can report a load failure to its
     * listener.
     */
    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        post(() -> {
            interstitialsReady++;
            listener.onInterstitialAdReady();
        });
    }

    /**
     * The placement name is ignored here, whereas the real SDK applies the settings of the named
     * placement.
     */
    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        if (interstitialsReady == 0) {
            post(() -> listener.onInterstitialAdShowFailed("no interstitial loaded"));
            return;
        }
        interstitialsReady--;
        post(() -> {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdClosed();
        });
    }

    public static void loadRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        post(() -> {
            rewardedVideosReady++;
            listener.onRewardedVideoAdReady();
        });
    }

    public static void showRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        if (rewardedVideosReady == 0) {
            post(() -> listener.onRewardedVideoAdShowFailed("no rewarded video loaded"));
            return;
        }
        rewardedVideosReady--;
        post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdRewarded();
            listener.onRewardedVideoAdClosed();
        });
    }

    public static View createBanner(Activity activity) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        return banner;
    }

    public static void loadBanner(View banner, String placementName) {
        BannerListener listener = bannerListener;
        post(listener::onBannerAdLoaded);
    }

    private static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
