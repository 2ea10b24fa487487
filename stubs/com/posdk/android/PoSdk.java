// Stand-in for the PoSdk's com.posdk.android.PoSdk switch (only the call the app makes).
// It answers from the Java system property "posdk.allowGameFun", off by default.
package com.posdk.android;

public class PoSdk {

    public static boolean allowGameFun() {
        return Boolean.getBoolean("posdk.allowGameFun");
    }
}
