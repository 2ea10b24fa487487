/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker to Java callers of suspend functions.
 */
package unnamed;

class CoroutineSuspend {
    public static Object getSuspendMarker() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
