/*
 * Exercises AdBridge's A/B config, NTP time, test config, country and event-tracking paths against
 * a local StandInServer and SimpleNTPServer under Robolectric. Before each test, reflection clears
 * the bridge's context field and a fresh host activity is built. System properties then point the
 * bridge at the local server, and tearDown clears them so no test leaks endpoints into the next.
 * Listeners record what they hear in blocking queues, so tests can wait with a timeout for work
 * done on other threads.
 */
package com.android.melnetro;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.apache.commons.net.examples.ntp.SimpleNTPServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import standin.StandInServer;
import unnamed.AbListener;
import unnamed.NtpListener;
import unnamed.UnityHostActivity;

@RunWith(RobolectricTestRunner.class)
public class ServicesBridgeTest {

    private final AdBridge bridge = AdBridge.sInstance;
    private ActivityController<UnityHostActivity> activity;
    private StandInServer server;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Records each callback as key=config, so one string comparison checks both parts.
     */
    static class Ab implements AbListener {
        final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

        @Override
        public void OnAbConfig(String key, String config) {
            heard.add(key + "=" + config);
        }
    }

    static class Ntp implements NtpListener {
        final BlockingQueue<Long> heard = new LinkedBlockingQueue<>();

        @Override
        public void OnNtpTime(long time) {
            heard.add(time);
        }
    }

    @Before
    public void setUp() throws Exception {
        // AdBridge.sInstance outlives each test, so its context field is cleared before a new host
        // activity is built.
        Field context = AdBridge.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(bridge, null);
        activity = Robolectric.buildActivity(UnityHostActivity.class).setup();
        Path data = tmp.newFile().toPath();
        // Three A/B entries, each keyed with a .0 suffix, give the server its answers for color,
        // shape and size.
        Files.writeString(data, "color.0={\"c\":\"red\"}\nshape.0={\"s\":1}\nsize.0={\"n\":2}\n");
        // Port 0 lets the system pick a free port, which getPort reads back for the URLs below.
        server = StandInServer.start(0, data);
        System.setProperty("ab.server.url", "http://127.0.0.1:" + server.getPort() + "/ab");
        System.setProperty("event.collector.url", "http://127.0.0.1:" + server.getPort() + "/events");
    }

    @After
    public void tearDown() {
        // ntp.host and ntp.port are set only by the NTP test, but they are cleared here after
        // every test.
        for (String key : new String[] {"ab.server.url", "event.collector.url", "ntp.host", "ntp.port"}) {
            System.clearProperty(key);
        }
        server.stop();
        activity.destroy();
    }

    @Test
    public void abConfigReachesListenersUntilRemoved() throws Exception {
        Ab first = new Ab();
        Ab second = new Ab();
        bridge.AddAbListener("color", first);
        bridge.PostAbRequest("color");
        // The request completes off the test thread, so poll waits up to 10 s for the answer.
        assertEquals("color={\"c\":\"red\"}", first.heard.poll(10, SECONDS));
        assertEquals("{\"c\":\"red\"}", bridge.GetAbContent("color"));
        // An unknown key reads as an empty string, not null.
        assertEquals("", bridge.GetAbContent("unknown"));
        bridge.AddAbListener("color", second); // added after: hears the latest config at once
        // poll needs no timeout here because the latest config is delivered inside AddAbListener
        // itself.
        assertEquals("color={\"c\":\"red\"}", second.heard.poll());
        bridge.RemoveAbListener("color", first);
        bridge.PostAbRequest("color");
        assertNotNull(second.heard.poll(10, SECONDS));
        // first is checked only after second has heard the new answer, so the removed listener had
        // the same chance to be called.
        assertTrue(first.heard.isEmpty());
    }

    @Test
    public void abOffRequestsNothingAndUnreachableServerChangesNothing() throws Exception {
        Ab shape = new Ab();
        Ab size = new Ab();
        bridge.AddAbListener("shape", shape);
        bridge.AddAbListener("size", size);
        // With A/B off, the shape request is dropped, not held back for later.
        bridge.SetAbTest(false);
        bridge.PostAbRequest("shape");
        bridge.SetAbTest(true);
        bridge.PostAbRequest("size"); // requests run in order: once size is heard, shape's would have been
        assertNotNull(size.heard.poll(10, SECONDS));
        assertTrue(shape.heard.isEmpty());
        assertEquals("", bridge.GetAbContent("shape"));

        String url = System.getProperty("ab.server.url");
        // Binding and then closing a ServerSocket yields a port with nothing listening, so the
        // next size request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("ab.server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/ab");
        }
        bridge.PostAbRequest("size");
        System.setProperty("ab.server.url", url);
        // Requests run in order, so once shape is heard the failed size request has finished.
        // Size's listener then stays silent and its cached content is still {"n":2}.
        bridge.PostAbRequest("shape");
        assertNotNull(shape.heard.poll(10, SECONDS));
        assertTrue(size.heard.isEmpty());
        assertEquals("{\"n\":2}", bridge.GetAbContent("size"));
    }

    @Test
    public void ntpTimeReachesListenersUntilRemoved() throws Exception {
        // The NTP server answers with the host clock, which is why heard times are checked to lie
        // within 2 seconds of System.currentTimeMillis.
        SimpleNTPServer ntp = new SimpleNTPServer(0);
        ntp.start();
        System.setProperty("ntp.host", "127.0.0.1");
        System.setProperty("ntp.port", String.valueOf(ntp.getPort()));
        try {
            Ntp before = new Ntp();
            Ntp after = new Ntp();
            bridge.AddNtpListener(before);
            // OnGameInit starts an NTP sync, and its time reaches listeners registered before it.
            bridge.OnGameInit();
            long heard = before.heard.poll(20, SECONDS);
            assertTrue(Math.abs(heard - System.currentTimeMillis()) < 2000);
            assertTrue(bridge.HadInitNtpTime());
            bridge.AddNtpListener(after);
            // A listener added after the first sync gets the time at once, so poll needs no
            // timeout.
            assertNotNull(after.heard.poll());
            assertTrue(Math.abs(bridge.GetCurrentNtpTime() - System.currentTimeMillis()) < 2000);
            bridge.RemoveNtpListener(before);
            // A second OnGameInit syncs again, and only the listener still registered hears it.
            bridge.OnGameInit();
            assertNotNull(after.heard.poll(20, SECONDS));
            assertTrue(before.heard.isEmpty());
        } finally {
            ntp.stop();
        }
    }

    @Test
    public void testConfigIsTypedAndCountryComesFromTelephony() throws Exception {
        // The asset's true and false values come back as JSON booleans, while other values stay
        // strings, so three keys give exactly three entries.
        JSONObject config = new JSONObject(bridge.GetTestConfig());
        assertEquals(3, config.length());
        assertEquals(true, config.get("show_fps"));
        assertEquals(false, config.get("skip_intro"));
        assertEquals("release", config.get("env"));

        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The network country is read from the shadowed TelephonyManager, so setting it here
        // changes what the bridge returns.
        shadowOf(tm).setNetworkCountryIso("fr");
        assertEquals("fr", bridge.GetNetCountryCode());
    }

    @Test
    public void trackSendsItsTwoTypesWithParams() throws Exception {
        bridge.OnGameInit(); // starts the tracker
        // Type 7 is not one of the two types the tracker sends, so only two events reach the
        // server.
        bridge.Track(7, "other", "{\"a\":\"1\"}");
        bridge.Track(512, "level_end", "{\"level\":\"3\"}");
        // Params that are not valid JSON still send the event, with an empty params object.
        bridge.Track(513, "bad_params", "{oops");
        // Polls the server up to 100 × 100 ms and stops early once two events have arrived.
        for (int i = 0; i < 100 && server.events().size() < 2; i++) Thread.sleep(100);
        List<String> events = server.events();
        assertEquals(2, events.size());
        JSONObject first = new JSONObject(events.get(0));
        assertEquals(512, first.getInt("type"));
        assertEquals("level_end", first.getString("id"));
        assertEquals("3", first.getJSONObject("params").getString("level"));
        assertTrue(Math.abs(first.getLong("time") - System.currentTimeMillis()) < 10000);
        JSONObject second = new JSONObject(events.get(1));
        assertEquals("bad_params", second.getString("id"));
        assertEquals(0, second.getJSONObject("params").length());
    }
}
