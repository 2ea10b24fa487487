/*
 * Adapter around an InterstitialAdHolder that forwards show to the holder and destroys the holder,
 * if present, before the base cleanup.
 */
package unnamed;

public class InterstitialAdAdapter extends AdWrapper<InterstitialAdHolder> {

    public InterstitialAdAdapter(InterstitialAdHolder v) {
        super(v);

    }

    @Override
    public void show() {
        ad.show();
    }

    @Override
    public void destroy() {

        if(ad!=null){
            ad.destroy();
        }
        super.destroy();
    }
}
