/*
 * Suspend-style login taking two strings and completing with an ApiResult wrapping a
 * PromotionPeriodDetailUiModel.
 */
package app.remote;

import app.mapping.ApiResult;
import app.promotion.PromotionPeriodDetailUiModel;

import kotlin.coroutines.Continuation;

public interface AuthRemoteSource {

    Object login(String p0, String p1, Continuation<? super ApiResult<PromotionPeriodDetailUiModel>> p2);
}
