/*
 * Checks small helpers: RemoteConfig2's JSON reading and defaults, StatusCode numbers and
 * toString, HexUtil, and RateView's animation following visibility and window attachment. Each
 * test builds its own objects, so the tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.widget.views.RateView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConfigHelpersTest {

    @Test
    public void remoteConfig2ReadsItsJsonAndIgnoresNull() throws Exception {
        RemoteConfig2 config = new RemoteConfig2();
        // A null config leaves the defaults in place: start level -1 and single mode on.
        config.applyConfig(1, null);
        assertEquals(-1, config.getStartLevel());
        assertTrue(config.isSingleMode());

        // Every key the code reads decodes to "", so one entry feeds all of them.
        config.applyConfig(1, new JSONObject("{\"\": 5}"));
        // The one value 5 reaches every numeric getter, and single mode reads false once this
        // config is applied.
        assertEquals(5, config.getStartLevel());
        assertEquals(5, config.getRetryCount());
        assertEquals(5, config.getFallbackRetryCount());
        assertEquals(5, config.getTimeout());
        assertEquals(5, config.getLimit());
        assertFalse(config.isSingleMode());
    }

    @Test
    public void statusCodesAndToString() {
        assertEquals(0, StatusCode.UNKNOWN.getCode());
        assertEquals(2, StatusCode.SUCCESS.getCode());
        assertEquals(3, StatusCode.FAILURE.getCode());
        assertEquals(4, StatusCode.TIMEOUT.getCode());
        assertEquals(5, StatusCode.NO_FILL.getCode());
        assertEquals(7, StatusCode.CANCELLED.getCode());
        // of wraps any other text in a code-8 status, whose toString puts the code before the
        // text.
        StatusCode other = StatusCode.of("boom");
        assertEquals(8, other.getCode());
        assertEquals("8boom", other.toString());
    }

    @Test
    public void hexUtilEncodesBytesAndPassesNull() {
        // Each byte gives two lower-case hex digits with leading zeros kept: 0 gives 00, 0x7f
        // gives 7f, and the negative byte 0xab gives ab.
        assertEquals("007fab", HexUtil.toHex(new byte[] {0, 0x7f, (byte) 0xab}));
        assertNull(HexUtil.toHex(null));
    }

    @Test
    public void rateViewSpinsOnlyWhileVisibleAndAttached() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout root = new FrameLayout(controller.get());
        RateView view = new RateView(controller.get(), null);
        root.addView(view);
        controller.get().setContentView(root);
        // RateView has an animation only while it is both visible and attached, and loses it when
        // either condition goes.
        assertNotNull(view.getAnimation());
        view.setVisibility(View.GONE);
        assertNull(view.getAnimation());
        view.setVisibility(View.VISIBLE);
        assertNotNull(view.getAnimation());
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Removing root from android.R.id.content detaches the view without changing its
        // visibility.
        content.removeView(root);
        assertNull(view.getAnimation());
        content.addView(root);
        assertNotNull(view.getAnimation());
        controller.destroy();
    }
}
