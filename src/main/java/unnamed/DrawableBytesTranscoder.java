/*
 * Converts a Drawable resource into bytes by dispatching on its runtime type. A BitmapDrawable's
 * bitmap is wrapped in a new BitmapResource and passed to the bitmap transcoder. A GifDrawable
 * resource is passed to the GIF transcoder unchanged, only retyped. Any other Drawable yields
 * null. The pool and both delegate transcoders are set at construction and only read afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool bitmapPool;
  private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapBytesTranscoder;
    this.gifTranscoder = gifDrawableBytesTranscoder;
  }

  @Nullable
  @Override
  @SuppressWarnings("unchecked")
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    // The two branches exclude each other. The bitmap branch builds a fresh resource around the
    // extracted bitmap using the pool, while the GIF branch reuses the caller's resource object as
    // is.
    if (drawable instanceof BitmapDrawable) {
      return bitmapTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(castToGif(toTranscode), options);
    } else {
      // We can only handle Bitmap and GifDrawable Drawables.
      return null;
    }
  }

  /**
   * The cast goes through the raw type because Java rejects a direct cast from Resource<Drawable>
   * to Resource<GifDrawable>. It is only sound when called after the instanceof GifDrawable check
   * in transcode.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  private static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toTranscode) {
    // This cast is safe because we've checked the type of the object before calling this method.
    return (Resource<GifDrawable>) (Resource) toTranscode;
  }
}
