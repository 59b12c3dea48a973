/*
 * Suspending query from a string list plus a perspective string to an ApiResult of
 * DraftRkaUiModel.
 */
package app.di.providers2;

import app.mapping.ApiResult;

import garvero.DraftRkaUiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface OrderQuery {
    Object queryOrders(List<String> list, String perspective, Continuation<? super ApiResult<DraftRkaUiModel>> continuation);
}
