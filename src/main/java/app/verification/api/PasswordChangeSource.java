package app.verification.api;

import app.mapping.RemoteResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PasswordChangeSource {

    /**
     * Suspending call. It completes with Unit on success, wrapped in RemoteResult.
     */
    Object changePassword(String value, Continuation<? super RemoteResult<Unit>> continuation);
}
