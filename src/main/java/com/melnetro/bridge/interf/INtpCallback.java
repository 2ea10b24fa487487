/*
 * Implemented by the game; NtpListenerWrapper calls OnNtpTime with NtpClock's corrected time after
 * each successful sync.
 */
package com.melnetro.bridge.interf;

/**
 * NTP 回调: tells the game the synced time (ms since the epoch).
 */
public interface INtpCallback {
    void OnNtpTime(long time);
}
