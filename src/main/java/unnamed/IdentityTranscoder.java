/*
 * Supplies one shared, stateless transcoder whose output is the very input resource, so no
 * conversion or copy takes place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** A {@link ResourceTranscoder} that does nothing and returns the original resource given. */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * A single instance serves every type parameter. The unchecked cast in get cannot fail at use
   * because transcode never inspects Z.
   */
  private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
      @NonNull Options options) {
    return toTranscode;
  }
}
