package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** A {@link Transcoder} that does nothing and returns the original resource given. */
public class IdentityTranscoder<Z> implements Transcoder<Z, Z> {
  private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> Transcoder<Z, Z> get() {
    return (Transcoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
      @NonNull Options options) {
    return toTranscode;
  }
}
