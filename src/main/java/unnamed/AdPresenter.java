/*
 * Declares how a presenter prepares, binds, shows in a parent view at a position, and destroys an
 * ad wrapper.
 */
package unnamed;

import android.view.ViewGroup;

public interface AdPresenter<WP extends AdWrapper> {
    void show(ViewGroup parent, int position);
    void prepare();
    void bind(WP adapter);
    void destroy();
}
