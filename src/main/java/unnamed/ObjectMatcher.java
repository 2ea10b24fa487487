/*
 * Tests whether a possibly null object meets some condition.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ObjectMatcher {
    boolean matches(@Nullable Object item);
}
