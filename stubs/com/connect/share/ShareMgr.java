/*
 * Stand-in for the share library's manager (com.connect.share.ShareMgr). Called members only:
 * it keeps the activity it was given until that activity is destroyed.
 */
package com.connect.share;

import android.app.Activity;

public class ShareMgr {

    public static ShareMgr sInstance = new ShareMgr();

    private Activity activity;

    public void OnActivityCreate(Activity activity) {
        this.activity = activity;
    }

    public void OnActivityDestroy() {
        activity = null;
    }
}
