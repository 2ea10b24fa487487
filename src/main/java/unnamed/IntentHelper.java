/*
 * Static helpers that launch other apps through intents: a URL viewer, the app's details page and
 * a prefilled email. Several of them fall back to entries of a settings JSON, loaded through
 * SettingsStore under cacheKey and picked by the public static key fields. Every launch goes
 * through startActivity with FLAG_ACTIVITY_NEW_TASK, so any Context can be passed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.android.melnetro.MelnetroStrings;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

// Intent経由で外部アプリを開くヘルパー
public class IntentHelper {

    /**
     * The keys are decoded once when the class loads. Being public and non-final, they can be
     * reassigned, and the lookups below read whatever value they hold at call time.
     */
    public static String cacheKey = MelnetroStrings.decode("");
    static public String emailKey = MelnetroStrings.decode("");
    static public String nameKey = MelnetroStrings.decode("");
    static public String fallbackEmailKey = MelnetroStrings.decode("");
    static public String secondaryKey = MelnetroStrings.decode("");

    // 設定JSONを取得
    public static JSONObject loadSettings(Context ctx) {
        // The settings are loaded again on every call, since nothing here keeps the result.
        return SettingsStore.load(ctx, cacheKey);
    }

    // 任意のURLをIntentで開く
    public static void openUrl(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(MelnetroStrings.decode(""));
        intent.setData(uri);
        // NEW_TASK is needed when ctx is not an Activity; without it the platform refuses the
        // launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(ctx, intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // パッケージ名付きのURIでアプリ詳細を開く
    public static void openAppDetails(Context ctx) {
        Intent intent = new Intent(MelnetroStrings.decode(""));
        intent.setData(Uri.parse(MelnetroStrings.decode("") + ctx.getPackageName()));
        // The handler is checked with resolveActivity before launching, so this path does not
        // depend on catching ActivityNotFoundException.
        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ctx, intent);
        } else {
            // 解決できなければ別のURIで再トライ
            intent.setData(Uri.parse(MelnetroStrings.decode("") + ctx.getPackageName()));
            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ctx, intent);
            }
        }
    }

    // デフォルト受信先メール取得：name キーから
    public static String getStoredName(Context ctx) {
        // Returns "" when the key is absent. sendFeedbackEmail uses this value as the recipient
        // when no address is passed.
        return loadSettings(ctx).optString(nameKey, "");
    }

    // 指定アドレス宛てにメールを作成。アプリ名・バージョン・端末情報を本文に付加。
    public static void sendFeedbackEmail(Context ctx, String toAddress) {
        String pkg = ctx.getPackageName();
        // A null or empty toAddress falls back to the stored value, which may itself be empty.
        String to = TextUtils.isEmpty(toAddress) ? getStoredName(ctx) : toAddress;
        Intent emailIntent = new Intent(MelnetroStrings.decode(""));
        int versionCode = UpdateUserChecker.getVersionCode(ctx, pkg);
        String versionName = UpdateUserChecker.getVersionName(ctx, pkg);
        String appName = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
            // appName stays null if the lookup throws, and the string concatenation below then
            // inserts the text "null".
            appName = (ai != null) ? pm.getApplicationLabel(ai).toString() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long now = System.currentTimeMillis();
        // The period is computed by TimeHelper for the current time and only appended to the body.
        int period = TimeHelper.getPeriod(ctx, now);
        String deviceModel = Build.MODEL;
        String platform = Build.VERSION.RELEASE;
        String bodyPart = MelnetroStrings.decode("");
        String subject = MelnetroStrings.decode("") + appName + MelnetroStrings.decode("") + versionName + MelnetroStrings.decode("");
        String body = MelnetroStrings.decode("") + bodyPart
                + MelnetroStrings.decode("") + appName + MelnetroStrings.decode("")
                + versionName + MelnetroStrings.decode("") + versionCode
                + MelnetroStrings.decode("") + period
                + MelnetroStrings.decode("") + deviceModel
                + MelnetroStrings.decode("") + platform + MelnetroStrings.decode("");

        emailIntent.setType(MelnetroStrings.decode(""));
        // The recipient is wrapped in a one-element array because this extra is read as String[].
        emailIntent.putExtra(MelnetroStrings.decode(""), new String[]{to});
        emailIntent.putExtra(MelnetroStrings.decode(""), subject);
        emailIntent.putExtra(MelnetroStrings.decode(""), body);
        try {
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ctx, emailIntent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // 指定URL、なければ emailKey の値を開く
    public static void openWebsite(Context ctx, String urlOverride) {
        // Without an override, the emailKey entry is used, or "" when it is absent; openUrl then
        // parses that value.
        String url = TextUtils.isEmpty(urlOverride) ? loadSettings(ctx).optString(emailKey, "") : urlOverride;
        openUrl(ctx, url);
    }

    // secondaryKey の値を取得
    public static String getSecondary(Context ctx) {
        return loadSettings(ctx).optString(secondaryKey, "");
    }

    // 指定URL、なければ fallbackEmailKey の値を開く
    public static void openSupport(Context ctx, String urlOverride) {
        // Works like openWebsite but reads its fallback from fallbackEmailKey.
        String url = TextUtils.isEmpty(urlOverride) ? loadSettings(ctx).optString(fallbackEmailKey, "") : urlOverride;
        openUrl(ctx, url);
    }

    // 共通の Activity 起動ヘルパー (intent null は無視)
    public static void startActivity(Context context, Intent intent)
    {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
