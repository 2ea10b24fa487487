/*
 * Drives interstitial, rewarded, banner and open ads through AdBridge.sInstance under Robolectric,
 * checking callback order, counters and the views added to the host activity. Before each test,
 * reflection resets the shared state: the bridge's context, initialized flag and openContainer,
 * and the AdRegistry and AdLoader instances. Most work is posted to the main looper, so tests call
 * idle before reading results. heard collects the callbacks in order for exact list comparisons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.melnetro.AdBridge;
import com.android.melnetro.R;
import com.unity3d.player.UnityPlayer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

// The ad jobs, called through AdBridge as the game calls them (ids as in assets/ad_settings.properties:
// 1 interstitial, 2 rewarded, 3 banner, 4 open).
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private final AdBridge bridge = AdBridge.sInstance;
    /**
     * Callbacks are logged as short strings like "close 2 true" and compared as a whole list, so
     * both order and extra entries count.
     */
    private final List<String> heard = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        public void OnAdLoaded(int id) { heard.add("loaded " + id); }
        public void OnAdShow(int id) { heard.add("show " + id); }
        public void OnAdClose(int id, boolean rewarded) { heard.add("close " + id + " " + rewarded); }
        public void OnAdFailed(int id, String error) { heard.add("failed " + id); }
    };
    private ActivityController<UnityHostActivity> host;

    @Before
    public void setUp() {
        ReflectionHelpers.setField(bridge, "context", null);
        // initialized starts false in every test, which loadsFailBeforeGameInit depends on.
        ReflectionHelpers.setField(bridge, "initialized", false);
        ReflectionHelpers.setField(bridge, "openContainer", null);
        // Nulling the static instances makes the next access build fresh ones.
        ReflectionHelpers.setStaticField(AdRegistry.class, "instance", null);
        ReflectionHelpers.setStaticField(AdLoader.class, "instance", null);
        host = Robolectric.buildActivity(UnityHostActivity.class).setup();
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    private void startGame() {
        bridge.OnGameInit();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsFailBeforeGameInit() {
        bridge.AddAdListener(1, callback);
        bridge.LoadAd(1);
        idle();
        assertFalse(bridge.IsLoadingReady());
        assertFalse(bridge.HadCache(1));
        // Before OnGameInit a load fails at once: the listener hears failed 1 and nothing is
        // cached.
        assertEquals(List.of("failed 1"), heard);
        startGame();
        assertTrue(bridge.IsLoadingReady());
    }

    @Test
    public void interstitialShowsOnceAndCounts() {
        startGame();
        bridge.LoadAd(1);
        idle();
        assertTrue(bridge.HadCache(1));
        // The counter is compared with its value just before the show, not with zero.
        int full = bridge.GetFullAdTimes();
        assertTrue(bridge.ShowAd(1, "{}", callback));
        idle();
        // An interstitial closes with rewarded=false, while the rewarded test below expects true.
        assertEquals(List.of("show 1", "close 1 false"), heard);
        assertEquals(full + 1, bridge.GetFullAdTimes());
        heard.clear();
        // A shown ad is used up: without a reload, a second ShowAd returns false and reports
        // failed.
        assertFalse(bridge.ShowAd(1, "{}", callback));
        idle();
        assertEquals(List.of("failed 1"), heard);
    }

    @Test
    public void rewardedGrantsRewardAndCounts() {
        startGame();
        int times = bridge.GetAdTimes();
        bridge.LoadRewardAd(2);
        idle();
        assertTrue(bridge.ShowRewardAd(2, "{}", callback));
        idle();
        assertEquals(List.of("show 2", "close 2 true"), heard);
        assertEquals(times + 1, bridge.GetAdTimes());
        heard.clear();
        bridge.Load2ShowRewardAd(2, "{}", callback);
        idle();
        // Load2ShowRewardAd loads and shows in one call, so loaded comes before show.
        assertEquals(List.of("loaded 2", "show 2", "close 2 true"), heard);
    }

    @Test
    public void bannerAndOpenAdShowTheirViews() {
        startGame();
        Activity activity = host.get();
        bridge.Load2ShowBanner(3, "{}");
        // idleFor runs the banner's delayed tasks, and the following idle runs whatever they post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
        ViewGroup banner = activity.findViewById(R.id.ad_container);
        // The banner view sits in a wrapper inside ad_container, hence the child of the first
        // child.
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        View bannerParent = activity.findViewById(R.id.ad_banner_parent);
        // SetBannerVisible acts on ad_banner_parent, setting GONE for false, not INVISIBLE.
        bridge.SetBannerVisible(false);
        assertEquals(View.GONE, bannerParent.getVisibility());
        bridge.SetBannerVisible(true);
        assertEquals(View.VISIBLE, bannerParent.getVisibility());

        bridge.LoadAd(4);
        idle();
        assertTrue(bridge.ShowOpenAd(4, "{}", callback));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_open_container)).getChildCount());
        // Only show 4 is expected, because no close arrives while the open ad stays on screen.
        assertEquals(List.of("show 4"), heard);
    }

    @Test
    public void openAdShowsFromTheGameThreadBeforeAnyBanner() throws Exception {
        startGame();
        bridge.LoadAd(4);
        idle();
        boolean[] shown = new boolean[1];
        // ShowOpenAd runs on a separate thread while the loop keeps idling the main looper, so any
        // main-thread work the call waits on can run.
        Thread game = new Thread(() -> shown[0] = bridge.ShowOpenAd(4, "{}", callback));
        game.start();
        while (game.isAlive()) {
            idle();
            game.join(10);
        }
        assertTrue(shown[0]);
        assertEquals(1, ((ViewGroup) host.get().findViewById(R.id.ad_open_container)).getChildCount());
    }

    @Test
    public void adViewsSetUpAgainAfterAFailedTry() {
        startGame();
        bridge.LoadAd(4);
        idle();
        // With no current activity the first try fails. The second try then checks that the
        // failure left nothing half set up.
        UnityPlayer.currentActivity = null;
        assertFalse(bridge.ShowOpenAd(4, "{}", callback));
        UnityPlayer.currentActivity = host.get();
        assertTrue(bridge.ShowOpenAd(4, "{}", callback));
        assertEquals(1, ((ViewGroup) host.get().findViewById(R.id.ad_open_container)).getChildCount());
    }

    @Test
    public void adPagesSendOneEventEach() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/standin/ab-data.properties"));
        System.setProperty(AbManager.EVENT_COLLECTOR_URL, "http://127.0.0.1:" + server.getPort() + "/events");
        try {
            startGame();
            // Each page call sends one event, and the server keeps them in arrival order.
            bridge.AdPageShow(1, "{\"page\":\"shop\"}");
            bridge.AdPageClick(1, "{\"button\":\"buy\"}");
            long deadline = System.currentTimeMillis() + 10000;
            while (server.events().size() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50);
            List<String> events = server.events();
            assertEquals(2, events.size());
            JSONObject show = new JSONObject(events.get(0));
            assertEquals("ad_page_show", show.getString("id"));
            assertEquals("shop", show.getJSONObject("params").getString("page"));
            JSONObject click = new JSONObject(events.get(1));
            assertEquals("ad_page_click", click.getString("id"));
            assertEquals("buy", click.getJSONObject("params").getString("button"));
        } finally {
            // Cleared in finally so no later test keeps a collector URL that points at the stopped
            // server.
            System.clearProperty(AbManager.EVENT_COLLECTOR_URL);
            server.stop();
        }
    }
}
