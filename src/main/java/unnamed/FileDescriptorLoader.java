/*
 * A Glide fetcher that opens a content URI read-only as an asset file descriptor and hands Glide
 * its ParcelFileDescriptor, which the base class later passes to close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {

    public FileDescriptorLoader(ContentResolver resolver, Uri glideUri) {
        super(resolver, glideUri);
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException {
        AssetFileDescriptor fd = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null; turning that into FileNotFoundException fails
        // the load through the checked exception instead of passing null on.
        if (fd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }

        return fd.getParcelFileDescriptor();
    }

    @Override
    protected void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Closing the parcel descriptor releases the opened file.
        parcelFileDescriptor.close();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
