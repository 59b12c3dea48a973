/*
 * Suspending token request built from a string, an int and a UUID, completing with an ApiResult of
 * MissionEventResultWrapper.
 */
package app.verification.api;

import app.mapping.ApiResult;
import mission.MissionEventResultWrapper;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface SessionTokenSource {

    Object requestToken(String value, int number, UUID uuid, Continuation<? super ApiResult<MissionEventResultWrapper>> continuation);
}
