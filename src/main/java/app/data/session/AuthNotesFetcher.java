/*
 * Declares one coroutine call that delivers an ApiResult<NudgeFloatingButton> through its
 * Continuation.
 */
package app.data.session;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;
import nudge2.NudgeFloatingButton;

public interface AuthNotesFetcher {
    Object fetchAuthNotes(Continuation<? super ApiResult<NudgeFloatingButton>> continuation);
}
