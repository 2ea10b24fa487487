/*
 * Wraps a NativeAdHolder: it counts as ready only while its native ad exists and is not
 * invalidated, and destroy releases that native ad.
 */
package unnamed;

public class AdViewAdapter extends AdWrapper<NativeAdHolder> {

    public AdViewAdapter(NativeAdHolder b) {
        super(b);
        extra = new AdExtra();
    }

    @Override
    public boolean isReady() {
        return ad != null && ad.nativeAd != null && !ad.nativeAd.isAdInvalidated();
    }

    @Override
    public void destroy() {
        if (ad != null && ad.nativeAd != null) {
            // The view is unregistered before the native ad is destroyed; super.destroy runs even
            // when no native ad is held.
            ad.nativeAd.unregisterView();
            ad.nativeAd.destroy();
        }
        super.destroy();
    }
}
