package coil.size;

import kotlin.coroutines.Continuation;

/**
 * Resolves the size an image is loaded at.
 */
public interface f_2 {

    // Suspending call: returns the size or a coroutine suspension marker.
    Object c(Continuation<? super e> continuation);
}
