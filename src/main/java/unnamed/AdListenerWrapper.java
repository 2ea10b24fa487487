/*
 * Binds a game AdCallback to one ad id so AdInstance can report outcomes without passing the id
 * each time. Every method forwards straight to the callback with that fixed id. AdInstance checks
 * for a null wrapper, but a wrapper built around a null callback would throw on the first event.
 */
package unnamed;

/**
 * What an AdInstance reports to: hands each outcome to the game's callback with the ad id.
 */
public class AdListenerWrapper {

    private final AdCallback callback;
    private final int adId;

    private AdListenerWrapper(AdCallback callback, int adId) {
        this.callback = callback;
        this.adId = adId;
    }

    public static AdListenerWrapper wrap(AdCallback callback, int adId) {
        return new AdListenerWrapper(callback, adId);
    }

    public void onLoaded() {
        callback.OnAdLoaded(adId);
    }

    public void onShown() {
        callback.OnAdShow(adId);
    }

    public void onClosed(boolean rewarded) {
        callback.OnAdClose(adId, rewarded);
    }

    public void onFailed(String error) {
        callback.OnAdFailed(adId, error);
    }
}
