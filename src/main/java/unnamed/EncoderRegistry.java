/*
 * Keeps Glide encoders in registration order and returns the first one whose data class accepts
 * the requested type. Both methods synchronize on the registry, so lookups and registrations from
 * different threads don't interleave.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<Entry<?>> encoders = new ArrayList<>();

    @Nullable
    public synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        for (Entry<?> entry : encoders) {
            // Matching includes subtypes, so an encoder registered for Object would match every
            // class. The earliest match wins over later, more specific entries.
            if (entry.handles(dataClass)) {
                // Casting here relies on the class check we do in Entry.handles.
                @SuppressWarnings("unchecked")
                Encoder<T> encoder = (Encoder<T>) entry.encoder;
                return encoder;
            }
        }
        return null;
    }

    public synchronized <T> void register(@NonNull Class<T> dataClass,
                                          @NonNull Encoder<T> encoder) {
        encoders.add(new Entry<>(dataClass, encoder));
    }

    private static final class Entry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        Entry(@NonNull Class<T> dataClass,
              @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
