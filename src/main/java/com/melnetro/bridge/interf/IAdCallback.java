/*
 * Implemented by the game; AdListenerWrapper calls each method with the ad id it was wrapped with,
 * passed in adType.
 */
package com.melnetro.bridge.interf;

/**
 * Ad回调: what the game hears about an ad, with the ad id it asked for.
 */
public interface IAdCallback {
    void OnAdLoaded(int adType);

    void OnAdShow(int adType);

    /**
     * rewarded is true when a rewarded ad earned its reward before it closed.
     */
    void OnAdClose(int adType, boolean rewarded);

    /**
     * error is the ad network's message, or a message from AdInstance's own checks such as an ad
     * not loaded.
     */
    void OnAdFailed(int adType, String error);
}
