/*
 * Suspending session calls: a two-string credential check yielding a Boolean, and a one-string
 * refresh.
 */
package app.session;

import kotlin.coroutines.Continuation;

public interface SessionRepository {

    Object checkCredentials(String first, String second, Continuation<? super Boolean> continuation);

    Object refreshSession(String value, Continuation continuation);
}
