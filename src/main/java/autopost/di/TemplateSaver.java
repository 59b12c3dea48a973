/*
 * Declares a suspending save that takes two Strings and completes with an ApiResult of Unit.
 */
package autopost.di;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TemplateSaver {
    Object save(String str, String str2, Continuation<? super ApiResult<Unit>> continuation);
}
