/*
 * A Glide model loader for java.net.URL that accepts every URL, converts it to a GlideUrl, and
 * leaves the fetch to the GlideUrl-to-InputStream loader supplied by its Factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> modelLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // There is no scheme filter: any URL, including non-http ones, is passed to the delegate.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height,
                                               @NonNull Options options) {
        return modelLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from URLs.
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is taken from the registry at build time, so the GlideUrl loader
            // registered at that moment handles the fetch.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
