/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer from Unity's Android runtime).
 * A plain FrameLayout that renders nothing; it keeps the hosting Activity in currentActivity, as Unity does,
 * and keeps the members UnityHostActivity calls.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    private boolean paused;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    /**
     * Empty in this stub; in Unity this and the next three methods pass the change on to the
     * running engine.
     */
    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void newIntent(Intent intent) {
    }

    public void lowMemory() {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        paused = true;
    }

    /** No engine runs here, so no event is consumed. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
