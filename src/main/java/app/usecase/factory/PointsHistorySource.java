/*
 * Kotlin-suspend-shaped source: fetchHistory returns an ApiResult or the coroutine suspension
 * marker.
 */
package app.usecase.factory;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

import reward.model.BelvotraPointHistoryUiModel;

public interface PointsHistorySource {

    Object fetchHistory(Continuation<? super ApiResult<BelvotraPointHistoryUiModel>> continuation);
}
