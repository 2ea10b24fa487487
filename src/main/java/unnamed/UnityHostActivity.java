/*
 * Android activity that hosts a Unity player as its whole content view and forwards lifecycle,
 * focus, configuration, memory and input events to it. A static reference allows only one running
 * instance, and a second instance finishes itself in onCreate. Before the player is created, an
 * intent string extra passes through the overridable transform hook and is written back. All
 * forwarding is gated on playerReady, which is set only after setup completes, so a duplicate that
 * finished early never touches a player. clazz() reports the names of several bridge and callback
 * classes as a JSON string.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.connect.share.ShareMgr;
import com.connect.share.interf.IShareCallback;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityHostActivity extends Activity {

    /**
     * Static, so it spans instances; only the instance that set it clears it in onDestroy.
     */
    private static Activity runningActivity;
    protected UnityPlayer unityPlayer;

    /**
     * Stays false in a duplicate instance that finished early, so that instance's later callbacks
     * skip the player and ShareMgr.
     */
    private boolean playerReady;

    /**
     * Each put has its own try, so one failing entry doesn't stop the rest; the result is the JSON
     * object's text.
     */
    public String clazz() {
        JSONObject clazz = new JSONObject();
        try {
            clazz.put(com.android.melnetro.MelnetroStrings.decode(""), com.android.melnetro.AdBridge.class.getName());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            clazz.put(com.android.melnetro.MelnetroStrings.decode(""), AdCallback.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            clazz.put(com.android.melnetro.MelnetroStrings.decode(""), AbListener.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            clazz.put(com.android.melnetro.MelnetroStrings.decode(""), NtpListener.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            clazz.put(com.android.melnetro.MelnetroStrings.decode(""), ShareMgr.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            clazz.put(com.android.melnetro.MelnetroStrings.decode(""), IShareCallback.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return clazz.toString();
    }

    /**
     * Subclasses can override this to rewrite the launch command; the default returns it
     * unchanged, including null.
     */
    protected String transform(String command) {
        return command;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (playerReady && unityPlayer != null) unityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (playerReady && unityPlayer != null) unityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // super.onCreate and the duplicate check.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Only one instance hosts the player at a time.
        if (runningActivity != null) {
            finish();
            return;
        }
        runningActivity = this;
        String cmd = getIntent().getStringExtra(com.android.melnetro.MelnetroStrings.decode(""));
        cmd = transform(cmd);
        // Writing the value back into the activity's intent lets anything that later calls
        // getIntent() see the transformed command.
        getIntent().putExtra(com.android.melnetro.MelnetroStrings.decode(""), cmd);


        unityPlayer = new UnityPlayer(this);
        setContentView(unityPlayer);
        unityPlayer.requestFocus();
        try {
            // Share manager failures are swallowed so they can't stop the player from starting.
            ShareMgr.sInstance.OnActivityCreate(this);
        } catch (Throwable ignore) {
        }
        // Set last, so no event is forwarded before the player is attached and focused, or if
        // setup threw.
        playerReady = true;
    }

    @Override
    protected void onDestroy() {
        if (playerReady && unityPlayer != null) unityPlayer.destroy();
        // The identity check keeps a finishing duplicate from clearing the slot held by the
        // running instance.
        if (this == runningActivity) {
            runningActivity = null;
        }
        // ShareMgr is notified of destruction only when onCreate got far enough to notify it of
        // creation.
        if (playerReady) {
            try {
                ShareMgr.sInstance.OnActivityDestroy();
            } catch (Throwable ignore) {
            }
        }
        super.onDestroy();
    }

    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        if (playerReady && unityPlayer != null) unityPlayer.pause();
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        if (playerReady && unityPlayer != null) unityPlayer.resume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keep the latest intent and hand it to the player.
        setIntent(intent);
        if (playerReady && unityPlayer != null) unityPlayer.newIntent(intent);
    }

    // Low memory consumed
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (playerReady && unityPlayer != null) unityPlayer.lowMemory();
    }

    // Trim memory at runtime
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is passed on, as lowMemory; lower trim levels are
        // ignored.
        if (playerReady && level == TRIM_MEMORY_RUNNING_CRITICAL && unityPlayer != null)
            unityPlayer.lowMemory();
    }

    // For some reason the multiple keyevent type is not supported by the ndk.
    // Force event injection by overriding dispatchKeyEvent().
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (playerReady && event.getAction() == KeyEvent.ACTION_MULTIPLE && unityPlayer != null)
            return unityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once ready, the player receives every key press and its result is returned; the
        // framework handler runs only before setup.
        if (playerReady && unityPlayer != null) return unityPlayer.injectEvent(event);
        return super.onKeyDown(keyCode, event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (playerReady && unityPlayer != null) return unityPlayer.injectEvent(event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch and generic motion events follow the same rule as key events.
        if (playerReady && unityPlayer != null) return unityPlayer.injectEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (playerReady && unityPlayer != null) return unityPlayer.injectEvent(event);
        return super.onGenericMotionEvent(event);
    }
}
