/*
 * Checks that AdBridge writes to its log tag only while SetLogState(true) is in force, using
 * OnGameEnter as a call that logs. Logging is switched off after each test because
 * AdBridge.sInstance is shared across tests.
 */
package com.android.melnetro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SetLogStateTest {

    @After
    public void logOff() {
        AdBridge.sInstance.SetLogState(false);
    }

    @Test
    public void bridgeLogsOnlyWhileLoggingIsOn() {
        AdBridge.sInstance.SetLogState(false);
        // Clearing ShadowLog first keeps lines from earlier calls out of the empty check.
        ShadowLog.clear();
        AdBridge.sInstance.OnGameEnter();
        assertTrue(ShadowLog.getLogsForTag(AdBridge.TAG).isEmpty());

        AdBridge.sInstance.SetLogState(true);
        AdBridge.sInstance.OnGameEnter();
        assertFalse(ShadowLog.getLogsForTag(AdBridge.TAG).isEmpty());
    }
}
