/*
 * Suspending fetch of a GarveroPaymentInfoUiModel by id, returned inside an ApiResult or as the
 * suspension marker.
 */
package app.di.providers2;

import app.mapping.ApiResult;

import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel;

import kotlin.coroutines.Continuation;

public interface PaymentInfoRepository {
    Object fetchPaymentInfo(String id, Continuation<? super ApiResult<GarveroPaymentInfoUiModel>> continuation);
}
