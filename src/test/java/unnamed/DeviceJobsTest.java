/*
 * Checks AdBridge's device and link jobs: email and link intents, store opening, notch height,
 * language, update status, settings values, network state and currency. Each test clears the
 * bridge's context and builds a fresh host activity. It then edits the PackageInfo the shadow
 * package manager returns, so version and install times can be set per test. Started activities
 * are read back from the shadow application after the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;

import com.android.melnetro.AdBridge;
import com.android.melnetro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

// The device jobs, called through AdBridge as the game calls them.
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    private final AdBridge bridge = AdBridge.sInstance;
    private ActivityController<UnityHostActivity> host;
    private Context ctx;
    private ShadowPackageManager pm;
    private PackageInfo info;

    @Before
    public void setUp() {
        ReflectionHelpers.setField(bridge, "context", null);
        host = Robolectric.buildActivity(UnityHostActivity.class).setup();
        ctx = bridge.getContext();
        pm = shadowOf(ctx.getPackageManager());
        // This mutable PackageInfo is the one the package manager hands out, so field changes made
        // by a test are seen by the bridge's next call.
        info = pm.getInternalMutablePackageInfo(ctx.getPackageName());
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    private Intent started() {
        // The main looper is idled first in case the start was posted there.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) ctx).getNextStartedActivity();
    }

    // The settings object IntentHelper reads (its name and keys are blank decoded literals).
    private void settings(String json) {
        // commit writes synchronously, so the bridge sees the new value on its very next read.
        ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0).edit()
                .putString(IntentHelper.cacheKey, json).commit();
    }

    @Test
    public void jump2EmailTellsAppVersionDaysAndModel() {
        info.versionName = "2.5";
        info.versionCode = 31;
        // Three days plus one minute ago, so the whole-day count truncates to 3.
        info.firstInstallTime = System.currentTimeMillis() - 3 * 86400000L - 60000L;
        bridge.Jump2Email("me@x.test");
        // The blank extra names let the body replace the address and subject.
        assertEquals(bridge.GetAppName() + "2.5" + 31 + 3 + Build.MODEL + Build.VERSION.RELEASE,
                started().getStringExtra(""));
    }

    @Test
    public void linksOpenGivenUrlElseTheSettingsOne() {
        settings("{\"\":\"https://set.test/p\"}");
        bridge.Jump2PrivacyCenter("https://given.test/p");
        // A given non-empty URL wins. Empty or null falls back to the settings URL, the same for
        // privacy and terms.
        assertEquals("https://given.test/p", started().getDataString());
        bridge.Jump2PrivacyCenter("");
        assertEquals("https://set.test/p", started().getDataString());
        bridge.Jump2TermsUseCenter("https://given.test/t");
        assertEquals("https://given.test/t", started().getDataString());
        bridge.Jump2TermsUseCenter(null);
        assertEquals("https://set.test/p", started().getDataString());
        bridge.Jump2FbPage("https://fb.test/page");
        assertEquals("https://fb.test/page", started().getDataString());
    }

    @Test
    public void linkWithNoUrlAnywhereDoesNotCrash() {
        // With checkActivities(true) an unresolvable start would throw, so passing shows the
        // bridge either starts nothing or handles the failure.
        shadowOf((Application) ctx).checkActivities(true);
        bridge.Jump2PrivacyCenter("");
        bridge.Jump2TermsUseCenter(null);
        assertNull(started());
    }

    @Test
    public void jump2GpMarkStartsStoreOnlyWhenResolved() {
        bridge.Jump2GpMark();
        // No activity resolves the store intent yet, so nothing is started.
        assertNull(started());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.test";
        store.activityInfo.name = "store.test.Details";
        // The store intent carries the package name as its data, and Jump2GpMark starts it only
        // once this resolve entry exists.
        pm.addResolveInfoForIntent(new Intent("").setData(Uri.parse(ctx.getPackageName())), store);
        bridge.Jump2GpMark();
        assertEquals(ctx.getPackageName(), started().getDataString());
    }

    @Test
    public void notchOnlyInFullScreen() {
        pm.setSystemFeature("", true);
        // With the feature set, the notch height is 0 until the window is full screen, then 35 dp
        // in pixels.
        assertEquals(0, bridge.GetNotchScreen());
        host.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(ScreenUtils.dpToPx(35f), bridge.GetNotchScreen());
        // No vendor sign: the display cutout decides, and Robolectric's window has none.
        pm.setSystemFeature("", false);
        assertEquals(0, bridge.GetNotchScreen());
    }

    @Test
    @Config(qualifiers = "de")
    public void languageFollowsSystemUntilSet() {
        assertEquals("de", bridge.GetSysLanguageCode());
        // An empty code keeps following the system language. A real code overrides it and reaches
        // the resource configuration, and a later null does not undo it.
        bridge.SetAppLanguageCode("");
        assertEquals("de", bridge.GetSysLanguageCode());
        bridge.SetAppLanguageCode("fr");
        assertEquals("fr", bridge.GetSysLanguageCode());
        assertEquals("fr", ctx.getResources().getConfiguration().getLocales().get(0).getLanguage());
        bridge.SetAppLanguageCode(null);
        assertEquals("fr", bridge.GetSysLanguageCode());
    }

    @Test
    public void isUpdateUserFollowsInstallTimes() {
        info.firstInstallTime = 1000L;
        info.lastUpdateTime = 1000L;
        assertFalse(bridge.IsUpdateUser());
        info.lastUpdateTime = 5000L;
        assertTrue(bridge.IsUpdateUser());
    }

    @Test
    public void appNameAndSettingsValues() {
        assertEquals(ctx.getString(R.string.app_name), bridge.GetAppName());
        assertEquals("", bridge.GetEmail());
        settings("not json");
        // Settings that fail to parse read as empty values instead of throwing.
        assertEquals("", bridge.GetBuglyId());
        settings("{\"\":\"a@x.test\"}");
        assertEquals("a@x.test", bridge.GetEmail());
        assertEquals("a@x.test", bridge.GetBuglyId());
    }

    @Test
    public void isNetworkOkFollowsConnectivity() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(bridge.IsNetworkOk());
        cm.setActiveNetworkInfo(null);
        // No active network means not OK.
        assertFalse(bridge.IsNetworkOk());
    }

    @Test
    public void setAppCurrencyKeepsIt() {
        bridge.SetAppCurrency("EUR", 1.5f, 100);
        // Only the currency code is checked, kept in the currency preferences file under key
        // currency.
        assertEquals("EUR", ctx.getSharedPreferences("currency", 0).getString("currency", null));
    }
}
