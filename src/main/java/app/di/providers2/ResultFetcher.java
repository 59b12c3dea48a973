/*
 * Suspending, argument-free fetch of a GarveroPromotionLimit wrapped in ApiResult.
 */
package app.di.providers2;

import app.garvero.model.GarveroPromotionLimit;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ResultFetcher {
    Object fetchResult(Continuation<? super ApiResult<GarveroPromotionLimit>> continuation);
}
