/*
 * Exposes a single shared bridge object whose public methods, named in a capitalized style, are
 * the entry points for locale and app queries, remote config and A/B test lookups, NTP time, ad
 * loading and showing, event tracking and opening outside pages. Most ad and navigation calls are
 * posted to the main thread through ThreadUtils. Each ad call looks up an AdInstance by id in
 * AdRegistry, gives it the current Unity activity and a cached listener, then loads or shows it.
 * Open and banner ads attach into a view layer that initAdViews inflates once and adds over the
 * activity's content.
 */
package com.android.melnetro;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.etools.multilan.LanguageInfo;
import com.posdk.android.PoSdk;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;
import unnamed.LanguageManager;
import unnamed.Logger2;
import unnamed.AdInstance;
import unnamed.AbListener;
import unnamed.AdTimesStore;
import unnamed.UpdateUserChecker;
import unnamed.IntentHelper;
import unnamed.AbManager;
import unnamed.AdListenerWrapper;
import unnamed.AbListenerWrapper;
import unnamed.NetworkUtils;
import unnamed.SdkInitializer;
import unnamed.NtpListenerWrapper;
import unnamed.NtpListener;
import unnamed.AdRegistry;
import unnamed.ThreadUtils;
import unnamed.JsonUtils;
import unnamed.EventBuilder;
import unnamed.DisplayCutoutUtils;
import unnamed.RemoteConfig3;
import unnamed.CurrencyManager;
import unnamed.AdCallback;
import unnamed.DebugSettings;
import unnamed.StringUtils;
import unnamed.AdLoader;

public class AdBridge {

    /**
     * Log tag shared by every log call in the class, including the static trackAdPageClick.
     */
    public static final String TAG = MelnetroStrings.decode("");
    /**
     * Created eagerly, and the private constructor prevents other instances, so the cached
     * context, views and listener map are shared by all callers.
     */
    public static AdBridge sInstance = new AdBridge();

    /**
     * Application context, filled lazily by getContext on first use and kept afterwards.
     */
    private Context context;

    /**
     * Root view inflated from main_ad_layout and added over the activity content; the three
     * containers below are found inside it.
     */
    private ViewGroup adLayout;

    /**
     * Container that ShowOpenAd attaches open ads into; it stays null until initAdViews finds it.
     */
    private ViewGroup openContainer;

    /**
     * Parent of the banner container; SetBannerVisible toggles this view, so hiding it hides
     * whatever banner is attached inside.
     */
    private ViewGroup adBannerParent;

    /**
     * Child of adBannerParent into which showBannerInternal attaches banner ads.
     */
    private ViewGroup bannerContainer;

    /**
     * Set only after the layout is inflated and added, so a failed attempt lets the next
     * initAdViews call try again.
     */
    private boolean initialized;

    /**
     * Maps each AdCallback to its single wrapper, keyed by the callback itself; this class only
     * adds entries, so a wrapper stays cached for as long as the bridge exists.
     */
    private HashMap<AdCallback, AdListenerWrapper> adListeners = new HashMap<>();

    private AdBridge() {
    }

    // ==================== Context / Activity ====================

    public Context getContext() {
        // Returns the cached context when present; otherwise takes the application context rather
        // than the activity, so the cached value outlives the activity. The first call needs
        // UnityPlayer.currentActivity to be set.
        if (context != null) return context;
        context = getActivity().getApplicationContext();
        return context;
    }

    private Activity getActivity() {
        // Read fresh on every call, so ad calls always use whichever activity is current at that
        // moment.
        return UnityPlayer.currentActivity;
    }

    // ==================== AB Test ====================

    private static void requestAbConfig(String key) {
        // Translates the key into an AbManager index and requests that index; PostAbRequest runs
        // this on the main thread.
        int index = AbManager.getInstance().getIndex(key);
        AbManager.getInstance().requestIndex(index);
    }

    public String GetAbContent(String key) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + key);
        // A missing config yields an empty string rather than null, so the caller always gets a
        // string back.
        JSONObject json = AbManager.getInstance().getConfig(key);
        return json == null ? "" : json.toString();
    }

    public void PostAbRequest(String key) {
        ThreadUtils.runOnMainThread(() -> requestAbConfig(key));
    }

    public void AddAbListener(String key, AbListener listener) {
        // The listener is wrapped together with its key; RemoveAbListener builds a new wrapper
        // from the same listener and key to unregister it.
        AbListenerWrapper wrapper = AbListenerWrapper.wrap(listener, key);
        AbManager.getInstance().register(key, wrapper, true);
    }

    public void RemoveAbListener(String key, AbListener listener) {
        AbManager.getInstance().unregister(key, AbListenerWrapper.wrap(listener, key));
    }

    // ==================== Network / Country ====================

    public String GetNetCountryCode() {
        // Any Throwable from AbManager is printed, and the empty default is returned.
        String code = "";
        try {
            code = AbManager.getInstance().getNetCountryCode();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        Logger2.debug(TAG, MelnetroStrings.decode("") + code);
        return code;
    }

    public String GetSysCountryCode() {
        String code = "";
        try {
            Resources resources = getContext().getResources();
            Locale locale = null;
            // From API 24 the first locale of the resource configuration is used; older versions
            // fall back to the JVM default locale. A de-DE configuration gives "DE".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = resources.getConfiguration().getLocales().get(0);
            } else {
                locale = Locale.getDefault();
            }
            code = locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.debug(TAG, MelnetroStrings.decode("") + code);
        return code;
    }

    public String GetSysLanguageCode() {
        String code = "";
        try {
            LanguageInfo current = LanguageManager.getInstance().getCurrentLanguage();
            // An explicitly chosen app language wins; when the current setting follows the system,
            // the system language is read instead.
            if (!current.isFollowSystem()) {
                code = current.getLanguageCode();
            } else {
                code = LanguageManager.getSystemLanguage(getContext());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        Logger2.debug(TAG, MelnetroStrings.decode("") + code);
        return code;
    }

    public void SetAppLanguageCode(String code) {
        // Empty codes skip the change but are still logged, leaving the current language as it
        // was.
        if (!StringUtils.isEmpty(code)) {
            try {
                LanguageManager.getInstance().setLanguage(getContext(), code);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        Logger2.debug(TAG, MelnetroStrings.decode("") + code);
    }

    public int GetNotchScreen() {
        int height = DisplayCutoutUtils.getCutoutHeight(getActivity());
        Logger2.debug(TAG, MelnetroStrings.decode("") + height);
        return height;
    }

    // ==================== App Info ====================

    public String GetAppName() {
        String name = "";
        try {
            // Resolves the label resource id from the package's ApplicationInfo; when the label
            // has no resource id, labelRes is 0, getString throws, and the catch leaves the name
            // empty.
            int labelRes = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).applicationInfo.labelRes;
            name = getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public String GetBuglyId() {
        return IntentHelper.getSecondary(getContext());
    }

    public String GetEmail() {
        return IntentHelper.getStoredName(getContext());
    }

    public boolean IsUpdateUser() {
        boolean result = UpdateUserChecker.checkUpdateUser(getContext());
        Logger2.debug(TAG, MelnetroStrings.decode("") + result);
        return result;
    }

    public boolean IsNetworkOk() {
        return NetworkUtils.isConnected(getContext());
    }

    public boolean AllowGameFun() {
        boolean result = false;
        try {
            // Any Throwable from the PoSdk call is swallowed and reported as false.
            result = PoSdk.allowGameFun();
        } catch (Throwable ignored) {
        }
        return result;
    }

    public String GetTestConfig() {
        // Builds a flat JSON object from every remote config key: values RemoteConfig3 classifies
        // as true or false become JSON booleans, and all others stay strings. With keys a="yes"
        // and b="x", if "yes" counts as a true value, the output is {"a":true,"b":"x"}.
        JSONObject json = new JSONObject();
        try {
            RemoteConfig3.ConfigReader reader = RemoteConfig3.getReader();
            Set<String> keys = reader.keys();
            if (keys != null) {
                for (String key : keys) {
                    String value = reader.getValue(key);
                    if (RemoteConfig3.isTrueValue(value)) {
                        json.put(key, true);
                    } else if (RemoteConfig3.isFalseValue(value)) {
                        json.put(key, false);
                    } else {
                        json.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void SetLogState(boolean enable) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + enable);
        DebugSettings.setLogEnabled(enable);
    }

    public void SetAbTest(boolean enable) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + enable);
        DebugSettings.setAbTest(enable);
    }

    /**
     * The arguments go to CurrencyManager unchanged; any Exception is printed and ignored.
     */
    public void SetAppCurrency(String currency, float amount, int rate) {
        try {
            CurrencyManager.getInstance().setCurrency(currency, amount, rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnGameInit() {
        // Posted to the main thread, so the caller returns before AdLoader and SdkInitializer have
        // been initialized.
        ThreadUtils.runOnMainThread(() -> initAdSdk());
    }

    public void OnGameEnter() {
        Logger2.debug(TAG, MelnetroStrings.decode(""));
    }

    public int GetAdTimes() {
        int times = AdTimesStore.getInstance(getContext()).getAdTimes();
        Logger2.debug(TAG, MelnetroStrings.decode("") + times);
        return times;
    }

    public int GetFullAdTimes() {
        int times = AdTimesStore.getInstance(getContext()).getFullAdTimes();
        Logger2.debug(TAG, MelnetroStrings.decode("") + times);
        return times;
    }

    // ==================== SDK Init ====================

    private void initAdSdk() {
        Logger2.debug(TAG, MelnetroStrings.decode(""));
        Activity activity = getActivity();
        // AdLoader is initialized before SdkInitializer, and both receive the activity rather than
        // the application context.
        AdLoader.getInstance().init(activity);
        SdkInitializer.getInstance().init(activity);
    }

    // ==================== NTP Time ====================

    public void AddNtpListener(NtpListener listener) {
        // Wraps the listener before adding it to AbManager's NTP clock; RemoveNtpListener wraps
        // the same listener again to remove it.
        NtpListenerWrapper wrapper = NtpListenerWrapper.wrap(listener);
        AbManager.getInstance().getNtpClock().addListener(wrapper);
    }

    public void RemoveNtpListener(NtpListener listener) {
        AbManager.getInstance().getNtpClock().removeListener(NtpListenerWrapper.wrap(listener));
    }

    public long GetCurrentNtpTime() {
        // When the remote config flag is set, device wall-clock time is returned; otherwise the
        // NTP clock time is returned without checking HadInitNtpTime first.
        if (RemoteConfig3.hasFlag(MelnetroStrings.decode(""))) {
            Logger2.debug(TAG, MelnetroStrings.decode(""));
            return System.currentTimeMillis();
        }
        Logger2.debug(TAG, MelnetroStrings.decode(""));
        return AbManager.getInstance().getNtpClock().getCurrentTime();
    }

    public boolean HadInitNtpTime() {
        return AbManager.getInstance().getNtpClock().isInitialized();
    }

    // ==================== Ad Listeners ====================

    public void AddAdListener(int adId, AdCallback callback) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId + MelnetroStrings.decode("") + callback.hashCode());
        try {
            // Any Exception from the lookup or from setting the listener is printed and dropped.
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setListener(getAdListener(callback, adId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== Ad Loading ====================

    public void LoadAd(int adId) {
        // Posted to the main thread; the load happens after this returns.
        ThreadUtils.runOnMainThread(() -> loadAdPlacement(adId));
    }

    // ==================== Show Ads ====================

    public boolean ShowAd(int adId, String params, AdCallback callback) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        try {
            // Same sequence used by ShowRewardAd and ShowOpenAd: set the current activity, set the
            // cached listener, then show with the params parsed from JSON into a map. The result
            // is whatever show returns, or false on any Exception.
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.setListener(getAdListener(callback, adId));
            return ad.show(JsonUtils.parseMap(params));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean ShowOpenAd(int adId, String params, AdCallback callback) {
        // Off the main thread, the call re-runs itself on the main thread inside a FutureTask and
        // blocks the caller until that run returns, since the view work below must happen on the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            FutureTask<Boolean> onMain = new FutureTask<>(() -> ShowOpenAd(adId, params, callback));
            ThreadUtils.runOnMainThread(onMain);
            try {
                return onMain.get();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        try {
            // Builds the ad view layer on first use; if that failed, openContainer stays null and
            // the show returns false.
            initAdViews();
            if (openContainer == null) {
                Logger2.info(TAG, MelnetroStrings.decode(""));
                return false;
            }
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            // Attaches into the open container, passing 0 where showBannerInternal passes a layout
            // resource.
            ad.attachTo(openContainer, 0);
            ad.setListener(getAdListener(callback, adId));
            return ad.show(JsonUtils.parseMap(params));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean ShowRewardAd(int adId, String params, AdCallback callback) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        try {
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.setListener(getAdListener(callback, adId));
            return ad.show(JsonUtils.parseMap(params));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void LoadRewardAd(int adId) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        // The load runs later on the main thread; the caller gets no result.
        ThreadUtils.runOnMainThread(() -> loadRewardAdInternal(adId));
    }

    public void Load2ShowRewardAd(int adId, String params, AdCallback callback) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        // This path sets the listener and then loads with params; it returns nothing, so any
        // outcome reaches the caller only through the callback.
        ThreadUtils.runOnMainThread(() -> showRewardAdInternal(adId, callback, params));
    }

    public void Load2ShowBanner(int adId, String params) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        // Checked on the calling thread: a missing or finishing activity means nothing is
        // scheduled; otherwise the banner work runs 2000 ms later.
        if (isActivityAlive()) {
            ThreadUtils.runDelayed(() -> showBannerInternal(adId, params), 2000L);
        }
    }

    public boolean Load2ShowAd(int adId, String params, AdCallback callback) {
        Logger2.info(TAG, MelnetroStrings.decode("") + adId);
        // Tries to show first and queues a load only when that reports false, so a later call can
        // find the ad ready. The return value reflects only the show attempt.
        boolean shown = ShowAd(adId, params, callback);
        if (!shown) LoadAd(adId);
        return shown;
    }

    // ==================== Ad Pages ====================

    public void AdPageClick(int adId, String params) {
        // Posted to the main thread, unlike AdPageShow.
        ThreadUtils.runOnMainThread(() -> trackAdPageClick(adId, params));
    }

    public void AdPageShow(int adId, String params) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + adId);
        // Runs on the calling thread with no catch, so any exception from the lookup or tracking
        // reaches the caller.
        AdRegistry.getInstance().getAd(adId).trackPageShow(JsonUtils.parseMap(params));
    }

    // ==================== Analytics ====================

    public void Track(int eventType, String eventId, String params) {
        // Only event types 512 and 513 are accepted; any other type returns without logging or
        // sending.
        if (eventType != 512 && eventType != 513) return;
        Logger2.debug(TAG, MelnetroStrings.decode("") + eventId + MelnetroStrings.decode("") + params);
        EventBuilder builder = EventTracker.getInstance().createBuilder(eventType, eventId);
        Map<String, String> map = JsonUtils.parseMap(params);
        // Each parsed param becomes a builder field; a null or empty map still sends the event
        // with no extra fields.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }
        builder.send();
    }

    // ==================== Jump ====================

    public void Jump2GpMark() {
        Logger2.debug(TAG, MelnetroStrings.decode(""));
        ThreadUtils.runOnMainThread(() -> openStorePage());
    }

    public void Jump2PrivacyCenter(String url) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + url);
        ThreadUtils.runOnMainThread(() -> openPrivacyCenter(url));
    }

    public void Jump2TermsUseCenter(String url) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + url);
        ThreadUtils.runOnMainThread(() -> openTermsCenter(url));
    }

    public void Jump2Email(String email) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + email);
        ThreadUtils.runOnMainThread(() -> openEmail(email));
    }

    public void Jump2FbPage(String url) {
        Logger2.debug(TAG, MelnetroStrings.decode(""));
        ThreadUtils.runOnMainThread(() -> openFbPage(url));
    }

    // ==================== Banner ====================

    public void SetBannerVisible(boolean show) {
        Logger2.info(TAG, MelnetroStrings.decode("") + show);
        try {
            // The visibility change runs later on the main thread; the try guards only the posting
            // call.
            ThreadUtils.runOnMainThread(() -> setBannerVisibility(show));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== Helpers ====================

    public boolean IsLoadingReady() {
        return AdLoader.getInstance().isReady();
    }

    public boolean HadCache(int adId) {
        // No catch here, so any exception from the lookup reaches the caller.
        boolean cached = AdRegistry.getInstance().getAd(adId).isCached();
        Logger2.debug(TAG, MelnetroStrings.decode("") + adId + " " + cached);
        return cached;
    }

    // ==================== Internal ====================

    private void showRewardAdInternal(int adId, AdCallback callback, String params) {
        try {
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.setListener(getAdListener(callback, adId));
            // Loads with the parsed params after the listener is set, which is how
            // Load2ShowRewardAd reports back.
            ad.loadWithParams(JsonUtils.parseMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openEmail(String email) {
        IntentHelper.sendFeedbackEmail(getContext(), email);
    }

    private void openTermsCenter(String url) {
        IntentHelper.openSupport(getContext(), url);
    }

    private void openPrivacyCenter(String url) {
        IntentHelper.openWebsite(getContext(), url);
    }

    private void openStorePage() {
        IntentHelper.openAppDetails(getContext());
    }

    /**
     * Synchronized and guarded by initialized, so the layer is added to the activity at most once
     * even if two threads race here.
     */
    private synchronized void initAdViews() {
        if (initialized) return;
        Logger2.info(TAG, MelnetroStrings.decode(""));
        try {
            Activity activity = getActivity();
            // Inflated without a parent, then added with MATCH_PARENT size through addContentView
            // so it lies over the existing content.
            adLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.main_ad_layout, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            openContainer = adLayout.findViewById(R.id.ad_open_container);
            adBannerParent = adLayout.findViewById(R.id.ad_banner_parent);
            bannerContainer = adBannerParent.findViewById(R.id.ad_container);
            UnityPlayer.currentActivity.addContentView(adLayout, layoutParams);
            // Set last, so a failure in any earlier step leaves it false and the next call retries
            // inflation and adding.
            initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure: each view that is still null gets its own error
            // log, and a null adLayout gets a separate one.
            if (adLayout != null) {
                if (openContainer == null) {
                    Logger2.error(TAG, MelnetroStrings.decode(""));
                }
                if (adBannerParent == null) {
                    Logger2.error(TAG, MelnetroStrings.decode(""));
                }
                if (bannerContainer == null) {
                    Logger2.error(TAG, MelnetroStrings.decode(""));
                }
            } else {
                Logger2.error(TAG, MelnetroStrings.decode(""));
            }
        }
    }

    private void showBannerInternal(int adId, String params) {
        try {
            initAdViews();
            // Without both banner views, the request is logged and dropped.
            if (adBannerParent == null || bannerContainer == null) {
                Logger2.info(TAG, MelnetroStrings.decode(""));
                return;
            }
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            // Banners attach with the ads_refresh_small_layout resource and then load with the
            // params, instead of calling show.
            ad.attachTo(bannerContainer, R.layout.ads_refresh_small_layout);
            ad.loadWithParams(JsonUtils.parseMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBannerVisibility(boolean visible) {
        // Before initAdViews has built the views this does nothing, so a visibility request made
        // before the first banner has no effect.
        if (adBannerParent != null) {
            adBannerParent.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Synchronized because ShowAd and AddAdListener can reach it from the calling thread while
     * other paths reach it on the main thread. The first request for a callback fixes the adId
     * inside its wrapper; callback C used first with id 3 and then with id 7 gets back the wrapper
     * made for 3 both times.
     */
    private synchronized AdListenerWrapper getAdListener(AdCallback callback, int adId) {
        AdListenerWrapper l = adListeners.get(callback);
        if (l == null) {
            l = AdListenerWrapper.wrap(callback, adId);
            adListeners.put(callback, l);
        }
        Logger2.info(TAG, MelnetroStrings.decode("") + adId + MelnetroStrings.decode("") + l.hashCode());
        return l;
    }

    /**
     * Static because it uses no instance state; AdPageClick runs it on the main thread, and it has
     * no catch.
     */
    private static void trackAdPageClick(int adId, String params) {
        Logger2.debug(TAG, MelnetroStrings.decode("") + adId);
        AdInstance ad = AdRegistry.getInstance().getAd(adId);
        Map<String, String> map = JsonUtils.parseMap(params);
        ad.trackPageClick(map);
    }

    private void openFbPage(String url) {
        IntentHelper.openUrl(getContext(), url);
    }

    private void loadAdPlacement(int adId) {
        Log.d(TAG, MelnetroStrings.decode("") + adId);
        try {
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            // A plain load with no params; it follows the same steps as loadRewardAdInternal.
            ad.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isActivityAlive() {
        Activity act = getActivity();
        // False when there is no current activity or when it is finishing.
        return act != null && !act.isFinishing();
    }

    private void loadRewardAdInternal(int adId) {
        try {
            // LoadRewardAd reaches this through the main thread; any Exception is printed and
            // dropped.
            AdInstance ad = AdRegistry.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
