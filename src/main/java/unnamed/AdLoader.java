/*
 * Lazily created singleton that starts the IronSource SDK once an activity exists. AdInstance.load
 * checks isReady and fails every ad until init has run.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

/**
 * Initialises the ad network; ads load only after that.
 */
public class AdLoader {

    private static final String TAG = "AdLoader";

    private static AdLoader instance;

    private boolean ready;

    private AdLoader() {
    }

    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    /**
     * Only the interstitial and rewarded units are passed to the SDK. The app key comes from
     * ad_settings.properties and is null if that file lacks it. ready becomes true once the SDK
     * call returns.
     */
    public void init(Activity activity) {
        String appKey = AdRegistry.getInstance().getAppKey();
        IronSource.AD_UNIT[] adUnits = new IronSource.AD_UNIT[]{
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO
        };
        IronSource.initISDemandOnly(activity, appKey, adUnits);
        ready = true;
        Logger2.info(TAG, "ad network initialised");
    }

    public boolean isReady() {
        return ready;
    }
}
