/*
 * Lets Glide load images from in-memory byte arrays. The loader accepts any byte array, keys the
 * load by the array object, and hands the bytes to a fetcher that converts them with a pluggable
 * Converter. The two factories supply converters that wrap the bytes as a ByteBuffer or as a
 * ByteArrayInputStream, so one loader serves either data type.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    private final Converter<Data> converter;

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Any byte array is accepted; no check of its contents is made.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
                                        @NonNull Options options) {
        // ObjectKey relies on the key's equals and hashCode, which for arrays are identity-based,
        // so two arrays with equal contents get different cache keys.
        return new LoadData<>(new ObjectKey(model),
                new ByteArrayFetcher<>(model, converter));
    }

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
                @Override
                public ByteBuffer convert(byte[] model) {
                    // ByteBuffer.wrap shares the array rather than copying it, so later writes to
                    // the array show through the buffer.
                    return ByteBuffer.wrap(model);
                }

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }

        @Override
        public void teardown() {
        }
    }

    public static class ByteArrayInputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new Converter<InputStream>() {
                @Override
                public InputStream convert(byte[] model) {
                    return new ByteArrayInputStream(model);
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }

        @Override
        public void teardown() {
        }

    }

    private static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        private final byte[] bytes;
        private final Converter<Data> converter;

        ByteArrayFetcher(byte[] bytes, Converter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Data> callback) {
            // The converted value is delivered synchronously through onDataReady, and nothing is
            // held afterwards, which is why cleanup and cancel have no work to do.
            Data data = converter.convert(bytes);
            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data did not come from a remote source.
            return DataSource.LOCAL;
        }
    }

    /**
     * The Converter fixes the data type: convert produces the value, and getDataClass must name
     * its class, which the fetcher reports to Glide.
     */
    public interface Converter<Data> {
        Data convert(byte[] model);

        Class<Data> getDataClass();
    }
}
