/*
 * Suspend-style contract that resolves a Boolean enabled flag through a Kotlin continuation.
 */
package app.home.sources;

import kotlin.coroutines.Continuation;

public interface EnabledFlagSource {
    Object checkEnabled(Continuation<? super Boolean> checkEnabledContinuation);
}
