/*
 * Supplies a sampling rate in 1..100 that persists across runs. getRate returns the in-memory
 * value, otherwise the stored preference, otherwise a new random rate saved with commit. A
 * separate override rate lives in memory and in preferences, and setting it notifies the context's
 * listener when the new value differs from what getCachedRate returned.
 */
package unnamed;

import java.util.Random;

public class SampleRateStore implements SampleRateProvider {

    int cachedRate = -1;
    int overrideRate = -1;
    SdkContext storedRate;

    public SampleRateStore(SdkContext storedRate) {
        this.storedRate = storedRate;
    }

    @Override
    public int getRate() {
        // Only 1..100 counts as valid, so the initial -1 or an out-of-range value forces a reload.
        if (cachedRate <= 100 && cachedRate > 0) {
            return cachedRate;
        }

        cachedRate = storedRate.getPreferences()
                .getInt(KeyStrings.decode(""), -1);
        if (cachedRate <= 100 && cachedRate > 0) {
            return cachedRate;
        }

        // Pick a random rate in 1..100 and persist it.
        cachedRate = new Random().nextInt(100) + 1;

        // commit writes synchronously, so the chosen rate is on disk before the method returns.
        storedRate.getPreferences().edit().putInt(KeyStrings.decode(""), cachedRate).commit();

        return cachedRate;
    }

    @Override
    public int getCachedRate() {
        if (overrideRate > 0) return overrideRate;

        overrideRate = storedRate.getPreferences().getInt(KeyStrings.decode(""), overrideRate);

        return storedRate.getPreferences().getInt(KeyStrings.decode(""), -1);
    }

    @Override
    public void setOverrideRate(int rate) {
        int oldRate = getCachedRate();

        storedRate.getPreferences().edit().putInt(KeyStrings.decode(""), rate).apply();
        overrideRate = rate;

        RateChangeListener listeners = storedRate.getRateChangeListener();
        if (oldRate != rate && listeners != null) {
            listeners.onRateChanged();
        }
    }
}
