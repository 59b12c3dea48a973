/*
 * Declares one coroutine call that delivers ApiResult<NudgeFloatingButton>, the same result type
 * as AuthNotesFetcher.
 */
package app.data.session;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;
import nudge2.NudgeFloatingButton;

public interface SessionRefresher {
    Object refreshSession(Continuation<? super ApiResult<NudgeFloatingButton>> continuation);
}
