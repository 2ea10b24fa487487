// Stand-in for the SafeDK monitor's com.safedk.android.utils.Logger (only the call the app makes).
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "SafeDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
