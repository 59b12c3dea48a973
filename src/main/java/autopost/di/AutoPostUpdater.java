/*
 * Declares a suspending update that takes two Strings and a PostPlaceholder and completes with an
 * ApiResult of Unit.
 */
package autopost.di;

import app.mapping.ApiResult;
import app.post.model.PostPlaceholder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AutoPostUpdater {
    Object update(String str, String str2, PostPlaceholder postPlaceholder, Continuation<? super ApiResult<Unit>> continuation);
}
