/*
 * Declares a suspending delete of two Strings that completes with plain Unit rather than an
 * ApiResult.
 */
package autopost.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TemplateDeleter {
    Object delete(String str, String str2, Continuation<? super Unit> continuation);
}
