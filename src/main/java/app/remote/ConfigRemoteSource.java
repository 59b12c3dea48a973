/*
 * Suspend-style fetch taking no arguments and completing with an ApiResult of
 * PromotionPeriodsUiModel.
 */
package app.remote;

import app.mapping.ApiResult;
import app.promotion.PromotionPeriodsUiModel;

import kotlin.coroutines.Continuation;

public interface ConfigRemoteSource {

    Object fetchConfig(Continuation<? super ApiResult<PromotionPeriodsUiModel>> p0);
}
