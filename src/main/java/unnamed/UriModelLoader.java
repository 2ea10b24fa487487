/*
 * A Glide model loader that accepts only http and https Uris and converts each one to a GlideUrl
 * for the GlideUrl loader it was built with. Factory wires it to the GlideUrl-to-InputStream
 * loader from Glide's registry.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {

    private static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    private final ModelLoader<GlideUrl, Data> modelLoader;

    public UriModelLoader(ModelLoader<GlideUrl, Data> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Matching is case-sensitive against the lowercase set; a Uri without a scheme gives null,
        // which the HashSet reports as absent.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri,
                                        int width, int height, @NonNull Options options) {
        // The full Uri string becomes the GlideUrl; width, height and options pass through
        // unchanged to the delegate.
        return modelLoader.buildLoadData(new GlideUrl(uri.toString()), width, height,
                options);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
