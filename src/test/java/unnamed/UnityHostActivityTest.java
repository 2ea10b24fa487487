/*
 * Robolectric test of UnityHostActivity's lifecycle. The first activity sets up fully, places a
 * UnityPlayer as the first child of its content view, becomes UnityPlayer.currentActivity, and
 * passes its pause and resume on to the player. A second instance created while the first is alive
 * finishes at once and leaves currentActivity on the first. Every class name in the activity's
 * clazz() JSON must then load.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityHostActivityTest {

    @Test
    public void startsAsAndroidDoesAndHostsThePlayer() throws Exception {
        ActivityController<UnityHostActivity> first = Robolectric.buildActivity(UnityHostActivity.class).setup();
        UnityHostActivity activity = first.get();
        UnityPlayer player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity, UnityPlayer.currentActivity);

        // paused is a private field of the UnityPlayer stub, read by reflection because the stub
        // has no getter for it.
        Field paused = UnityPlayer.class.getDeclaredField("paused");
        paused.setAccessible(true);
        first.pause();
        assertTrue(paused.getBoolean(player));
        first.resume();
        assertFalse(paused.getBoolean(player));

        // Only create() runs; the second activity is already finishing when it returns.
        ActivityController<UnityHostActivity> second = Robolectric.buildActivity(UnityHostActivity.class).create();
        assertTrue(second.get().isFinishing());
        assertSame(activity, UnityPlayer.currentActivity);
        second.destroy();

        // The values of the clazz() JSON object are taken as fully qualified class names;
        // Class.forName throws ClassNotFoundException, failing the test, if any of them cannot be
        // loaded.
        JSONObject clazz = new JSONObject(activity.clazz());
        for (Iterator<String> keys = clazz.keys(); keys.hasNext(); ) {
            Class.forName(clazz.getString(keys.next()));
        }
        assertTrue(clazz.length() > 0);
        // Ends the first activity in lifecycle order once all checks are done.
        first.pause().stop().destroy();
    }
}
