/*
 * Base for IronSource-backed full-screen ad loaders. It checks that a usable placement id is set
 * before loading and confirms the SDK class can be found. It also initializes IronSource in
 * demand-only mode for the interstitial and rewarded video units.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.support.ads.AdStrings;

public abstract class BaseInterstitialAdapter extends AdLoader {

    protected static boolean loaded;

    @Override
    protected boolean canLoad() {
        Logger2.debug(AdStrings.decode(""),
                AdStrings.decode(""));
        try {
            // An empty id, or one of three characters or fewer, blocks loading only when the
            // settings select IronSource full-screen or rewarded video; otherwise loading
            // proceeds.
            if (TextUtils.isEmpty(placementId) ||
                    placementId.length() <= 3) {
                if (adSettings.isIronsourceFull() ||
                        adSettings.isIronsourceRewardVideo()) {
                    Logger2.warn(AdStrings.decode(""),
                            AdStrings.decode(""));
                    return false;
                }
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    protected boolean isSdkAvailable() {

        try {
            String className = AdStrings.decode("");

            // An empty class name skips the lookup and counts as available; a failed lookup is
            // reported through onError and returns false.
            if (!TextUtils.isEmpty(className))
                Class.forName(className);

            return true;
        } catch (Throwable e) {
            onError(AdStrings.decode("") + e.getMessage());
        }
        return false;
    }

    protected void initSdk(Activity activity) {
        String appKey = sdkConfig.getAppKey();
        IronSource.AD_UNIT[] adUnits = new IronSource.AD_UNIT[]{
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO
        };
        IronSource.initISDemandOnly(activity, appKey, adUnits);
    }

}
