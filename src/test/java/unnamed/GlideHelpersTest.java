/*
 * Robolectric tests for the app's Glide helpers: byte-array and URL model loaders, a content-URI
 * file-descriptor fetcher, two transcoders and an encoder registry. Each test builds one helper
 * directly, drives it once and checks what it hands back. fetch runs a DataFetcher and captures
 * whichever of data or exception its callback receives, so it relies on the fetcher calling back
 * before loadData returns. The URL test substitutes a MultiModelLoaderFactory whose build asserts
 * the requested model and data classes. The descriptor test registers FileProvider under authority
 * test.fd and passes its target file through a static field set beforehand.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.util.pool.FactoryPools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GlideHelpersTest {

    /**
     * One empty Options object is shared by every load and transcode call, so the helpers are
     * never handed any option.
     */
    private final Options options = new Options();

    /**
     * Returns the data on success or the exception on failure, so callers tell the two apart by
     * type; a fetcher that answers after loadData returns leaves the result null.
     */
    private static <T> Object fetch(DataFetcher<T> fetcher) {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but still has to write the result.
        Object[] out = new Object[1];
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<T>() {
            @Override
            public void onDataReady(T data) {
                out[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                out[0] = e;
            }
        });
        return out[0];
    }

    @Test
    public void byteArrayFactoriesHandBackTheBytes() throws Exception {
        byte[] bytes = {1, 2, 3};
        // build(null) works only because this factory needs no other loaders; the width and height
        // of 1 are not checked by any assertion.
        DataFetcher<ByteBuffer> buffer = new ByteArrayLoader.ByteBufferFactory().build(null)
                .buildLoadData(bytes, 1, 1, options).fetcher;
        // array() exposes the backing array, so the buffer must wrap a heap array holding exactly
        // these three bytes; a direct or read-only buffer would throw here.
        assertArrayEquals(bytes, ((ByteBuffer) fetch(buffer)).array());
        assertEquals(DataSource.LOCAL, buffer.getDataSource());
        DataFetcher<InputStream> stream = new ByteArrayLoader.ByteArrayInputStreamFactory().build(null)
                .buildLoadData(bytes, 1, 1, options).fetcher;
        assertArrayEquals(bytes, ((InputStream) fetch(stream)).readAllBytes());
        assertEquals(InputStream.class, stream.getDataClass());
        assertEquals(DataSource.LOCAL, stream.getDataSource());
    }

    @Test
    public void urlLoadersHandTheUrlOnAsGlideUrl() throws Exception {
        // Overrides build to check that the URL loaders ask for a GlideUrl-to-InputStream loader,
        // and answers with Glide's own HttpGlideUrlLoader so no registry has to be set up.
        MultiModelLoaderFactory multi = new MultiModelLoaderFactory(FactoryPools.threadSafeList()) {
            @Override
            @SuppressWarnings("unchecked")
            public synchronized <M, D> ModelLoader<M, D> build(Class<M> model, Class<D> data) {
                assertEquals(GlideUrl.class, model);
                assertEquals(InputStream.class, data);
                return (ModelLoader<M, D>) new HttpGlideUrlLoader();
            }
        };
        ModelLoader<URL, InputStream> url = new UrlLoader.Factory().build(multi);
        // The sourceKey equals a GlideUrl built from the same string, so the URL text passes
        // through the conversion unchanged.
        assertEquals(new GlideUrl("http://localhost/a.png"),
                url.buildLoadData(new URL("http://localhost/a.png"), 1, 1, options).sourceKey);
        ModelLoader<Uri, InputStream> uri = new UriModelLoader.Factory().build(multi);
        // handles accepts the http and https schemes and refuses content and file URIs.
        assertTrue(uri.handles(Uri.parse("http://localhost/b")));
        assertTrue(uri.handles(Uri.parse("https://localhost/b")));
        assertFalse(uri.handles(Uri.parse("content://media/b")));
        assertFalse(uri.handles(Uri.parse("file:///b")));
        assertEquals(new GlideUrl("https://localhost/b"),
                uri.buildLoadData(Uri.parse("https://localhost/b"), 1, 1, options).sourceKey);
    }

    /** Serves /ok from a file and gives no descriptor for any other path. */
    public static class FileProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test must set this
         * before any openFile call reaches it.
         */
        static File file;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Any other path gets null rather than a thrown FileNotFoundException, and that null
            // is the case the loader has to turn into its own error.
            return "/ok".equals(uri.getPath())
                    ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) : null;
        }

        /**
         * Only openFile matters to the tests; these are the required ContentProvider overrides and
         * do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void fileDescriptorLoaderOpensTheDescriptorOrFails() throws Exception {
        // A two-byte file, so a descriptor for the right file reports a stat size of 2.
        FileProvider.file = File.createTempFile("fdl", ".bin");
        Files.write(FileProvider.file.toPath(), new byte[] {7, 8});
        // Registers FileProvider under authority test.fd, the authority that both content URIs
        // below name.
        Robolectric.setupContentProvider(FileProvider.class, "test.fd");
        android.content.ContentResolver resolver =
                RuntimeEnvironment.getApplication().getContentResolver();
        Object ok = fetch(new FileDescriptorLoader(resolver, Uri.parse("content://test.fd/ok")));
        assertEquals(2, ((ParcelFileDescriptor) ok).getStatSize());
        // The provider gives null for /none, and the fetcher reports that through onLoadFailed
        // instead of handing null on as data.
        Object none = fetch(new FileDescriptorLoader(resolver, Uri.parse("content://test.fd/none")));
        assertTrue(none instanceof FileNotFoundException);
        assertTrue(((Exception) none).getMessage().startsWith("FileDescriptor is null for: "));
    }

    @Test
    public void transcodersPassOnOrConvert() {
        Resource<String> text = new SimpleResource<>("x");
        // The identity transcoder returns the very same resource object, not a wrapper or a copy.
        assertSame(text, IdentityTranscoder.<String>get().transcode(text, options));

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap[] seen = new Bitmap[1];
        // The first lambda records the bitmap it is given and answers a one-byte resource; the
        // third argument answers null for any input.
        DrawableBytesTranscoder transcoder = new DrawableBytesTranscoder(new BitmapPoolAdapter(),
                (res, opts) -> {
                    seen[0] = res.get();
                    return new BytesResource(new byte[] {1});
                },
                (res, opts) -> null);
        // A BitmapDrawable is unwrapped: its own Bitmap reaches the first lambda, and that
        // lambda's bytes become the result.
        Resource<byte[]> bytes = transcoder.transcode(
                new SimpleResource<>(new BitmapDrawable(null, bitmap)), options);
        assertSame(bitmap, seen[0]);
        assertArrayEquals(new byte[] {1}, bytes.get());
        // A ColorDrawable holds no bitmap; the result is null here, the same value the third
        // argument gives for any input.
        assertNull(transcoder.transcode(new SimpleResource<Drawable>(new ColorDrawable(0)), options));
    }

    @Test
    public void encoderRegistryFindsByAssignableClass() {
        // Lookup goes by assignability: an encoder registered for CharSequence serves String,
        // while an unrelated class such as Integer gets null rather than an exception.
        EncoderRegistry registry = new EncoderRegistry();
        // Reports success without writing anything; only the identity of this encoder is checked.
        Encoder<CharSequence> encoder = (data, file, opts) -> true;
        registry.register(CharSequence.class, encoder);
        assertSame(encoder, registry.getEncoder(String.class));
        assertNull(registry.getEncoder(Integer.class));
    }
}
