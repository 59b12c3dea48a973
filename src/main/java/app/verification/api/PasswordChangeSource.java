package app.verification.api;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PasswordChangeSource {

    /**
     * Suspending call. It completes with Unit on success, wrapped in ApiResult.
     */
    Object changePassword(String value, Continuation<? super ApiResult<Unit>> continuation);
}
