/*
 * Declares one load call that takes a raw Continuation, the shape Kotlin gives a suspend function.
 */
package loaders;

import kotlin.coroutines.Continuation;

public interface Loader {
    Object load(Continuation continuation);
}
