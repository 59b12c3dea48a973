package app.tracking;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend signature: returns the result or COROUTINE_SUSPENDED and resumes the
 * continuation.
 */
public interface TokenService {
    Object requestToken(String clientId, String clientSecret, String username, String password, Continuation continuation);
}
