/*
 * Runs the whole game-side call sequence once against a local StandInServer and SimpleNTPServer,
 * printing each AdBridge result instead of asserting it. The HTTP endpoint URLs come from the
 * app's servers.properties asset, with only their ports swapped to the local servers. Ad and
 * network work completes on the main looper or on other threads, so each step calls waitFor before
 * reading its result. The finally block tears down the activity and both servers even when a step
 * throws.
 */
package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.android.melnetro.AdBridge;
import com.android.melnetro.R;

import java.io.Reader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.apache.commons.net.examples.ntp.SimpleNTPServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import unnamed.AdCallback;
import unnamed.UnityHostActivity;

/**
 * The start: Android (Robolectric) starts UnityHostActivity, and this plays the game's part, which Unity would:
 * it calls AdBridge.sInstance and prints what each call returned or called back. Run: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private static void say(String what, Object result) {
        System.out.println("[game] " + what + " -> " + result);
    }

    /** Lets the main looper run until the condition holds or the time is up. */
    private static void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
        // waitFor always idles at least once, so even an elapsed budget runs pending main-looper
        // tasks. On timeout it returns quietly, and the next say prints whatever state was
        // reached.
        long end = System.currentTimeMillis() + ms;
        do {
            // The Robolectric main looper does not run posted tasks on its own while the test
            // thread waits, so each pass idles it by hand.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** A printing ad callback; the game hands one to each ad. */
    private static AdCallback ads() {
        return new AdCallback() {
            public void OnAdLoaded(int id) { say("OnAdLoaded", id); }
            public void OnAdShow(int id) { say("OnAdShow", id); }
            public void OnAdClose(int id, boolean rewarded) { say("OnAdClose " + id + " rewarded", rewarded); }
            public void OnAdFailed(int id, String error) { say("OnAdFailed " + id, error); }
        };
    }

    private static String withPort(String url, int port) {
        URI u = URI.create(url);
        return u.getScheme() + "://" + u.getHost() + ":" + port + u.getPath();
    }

    @Test
    public void play() throws Exception {
        Properties servers = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/servers.properties"))) {
            servers.load(in);
        }
        StandInServer server = StandInServer.start(0, Paths.get("stubs/standin/ab-data.properties"));
        SimpleNTPServer ntp = new SimpleNTPServer(0);
        ntp.start();
        // Only the two HTTP endpoints are rewritten. NTP gets just a port property, and no
        // ntp.host is set here.
        for (String key : new String[] {"ab.server.url", "event.collector.url"}) {
            System.setProperty(key, withPort(servers.getProperty(key), server.getPort()));
        }
        System.setProperty("ntp.port", String.valueOf(ntp.getPort()));
        ActivityController<UnityHostActivity> host = Robolectric.buildActivity(UnityHostActivity.class).setup();
        AdBridge game = AdBridge.sInstance;
        try {
            game.OnGameInit();
            // Loads fail before the bridge is ready, so the first load waits for IsLoadingReady
            // after OnGameInit.
            waitFor(game::IsLoadingReady, 5000);
            say("IsLoadingReady", game.IsLoadingReady());

            AdCallback interstitial = ads();
            game.AddAdListener(1, interstitial);
            game.LoadAd(1);
            // HadCache reports a loaded ad, and each show is tried only after it turns true.
            waitFor(() -> game.HadCache(1), 5000);
            say("ShowAd(1)", game.ShowAd(1, "{}", interstitial));
            game.LoadRewardAd(2);
            waitFor(() -> game.HadCache(2), 5000);
            say("ShowRewardAd(2)", game.ShowRewardAd(2, "{}", ads()));
            // The condition never holds, so this just runs the looper for 200 ms, letting close
            // callbacks land before the counters are read.
            waitFor(() -> false, 200);
            say("GetFullAdTimes", game.GetFullAdTimes());
            say("GetAdTimes", game.GetAdTimes());

            game.Load2ShowBanner(3, "{}");
            // idleFor advances the looper clock, so tasks the banner posts with a delay run now
            // instead of waiting real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ViewGroup banner = host.get().findViewById(R.id.ad_container);
            say("Load2ShowBanner(3), views in ad_container", banner.getChildCount());
            game.LoadAd(4);
            waitFor(() -> game.HadCache(4), 5000);
            say("ShowOpenAd(4)", game.ShowOpenAd(4, "{}", ads()));

            String key = "level_difficulty";
            game.AddAbListener(key, (k, config) -> say("OnAbConfig " + k, config));
            game.PostAbRequest(key);
            // An empty string means no config has arrived yet, so the wait keeps the print from
            // coming before the answer.
            waitFor(() -> !game.GetAbContent(key).isEmpty(), 10000);
            say("GetAbContent", game.GetAbContent(key));

            game.AddNtpListener(time -> say("OnNtpTime", time));
            waitFor(game::HadInitNtpTime, 10000);
            say("HadInitNtpTime", game.HadInitNtpTime());
            say("GetCurrentNtpTime", game.GetCurrentNtpTime());

            game.Track(512, "level_start", "{\"level\":\"1\"}");
            waitFor(() -> !server.events().isEmpty(), 10000);
            say("Track(512, level_start), the collector got", server.events());

            game.Jump2FbPage("https://www.facebook.com/");
            // Robolectric records activity starts instead of launching them, so the Intent is read
            // back from the shadow application.
            say("Jump2FbPage, Android started", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            say("GetAppName", game.GetAppName());
            say("GetSysCountryCode", game.GetSysCountryCode());
            say("GetSysLanguageCode", game.GetSysLanguageCode());
            say("GetNetCountryCode", game.GetNetCountryCode());
            say("GetNotchScreen", game.GetNotchScreen());
            say("IsNetworkOk", game.IsNetworkOk());
            say("IsUpdateUser", game.IsUpdateUser());
            say("AllowGameFun", game.AllowGameFun());
            say("GetBuglyId", game.GetBuglyId());
            say("GetEmail", game.GetEmail());
            say("GetTestConfig", game.GetTestConfig());
        } finally {
            // The lifecycle is walked in pause, stop, destroy order so the activity's teardown
            // callbacks all run.
            host.pause().stop().destroy();
            ntp.stop();
            server.stop();
        }
    }
}
