/*
 * A single eagerly created instance writes the currency in the private currency preferences file.
 * The bridge's context is looked up on every call, so AdBridge.sInstance must be set by then.
 */
package unnamed;

import android.content.Context;

import com.android.melnetro.AdBridge;

// Keeps the app's currency in preferences.
public class CurrencyManager {

    private static final String TAG = "CurrencyManager";
    private static final String PREFS = "currency";

    private static final CurrencyManager sInstance = new CurrencyManager();

    private CurrencyManager() {
    }

    public static CurrencyManager getInstance() {
        return sInstance;
    }

    /**
     * Stores three keys, currency, amount and rate, each overwritten on every call; apply writes
     * them in the background.
     */
    public void setCurrency(String currency, float amount, int rate) {
        AdBridge.sInstance.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("currency", currency)
                .putFloat("amount", amount)
                .putInt("rate", rate)
                .apply();
        Logger2.debug(TAG, "currency " + currency + " " + amount + " " + rate);
    }
}
