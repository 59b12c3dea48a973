/*
 * Contract for a suspending fetch whose result is an ApiResult of any type; the Object return is
 * either that result or the coroutine-suspended marker.
 */
package app.data.fetch;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface DataFetcher {
  Object fetch(Continuation<? super ApiResult<? extends Object>> cont);
}
