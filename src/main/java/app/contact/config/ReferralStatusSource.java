/*
 * Declares the same two suspend-style calls, isActive and refresh, each completing through a
 * Continuation.
 */
package app.contact.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReferralStatusSource {

    Object isActive(Continuation<? super Boolean> continuation);

    Object refresh(Continuation<? super Unit> continuation);
}
