/*
 * Suspending fetch, keyed by one string, of an ApiResult carrying a CancelGarveroPaymentUiModel.
 */
package app.di.providers2;

import app.garvero.cancel.CancelGarveroPaymentUiModel;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface PayloadRepository {
    Object fetchPayload(String str, Continuation<? super ApiResult<CancelGarveroPaymentUiModel>> continuation);
}
