/*
 * Three synchronous string builders, a boolean check, and one suspending call resolving a link to
 * ApiResult of String.
 */
package app.di.providers2;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface StringResolver {
    String formatPair(String first, String second);

    String formatIndexed(int resId, String name);

    String getString(int resId);

    boolean isEnabled();

    Object resolveString(String link, Continuation<? super ApiResult<String>> continuation);
}
