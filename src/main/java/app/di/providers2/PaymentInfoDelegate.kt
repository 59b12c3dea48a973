/*
 * Forwards a payment id to the payment repository and returns its ApiResult as is, with no mapping
 * or caching.
 */
package app.di.providers2

import app.garvero.factory.PaymentRepository
import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel

class PaymentInfoDelegate(private val paymentRepository: PaymentRepository) : PaymentInfoRepository {

    override suspend fun fetchPaymentInfo(paymentId: String): ApiResult<GarveroPaymentInfoUiModel> {
        return paymentRepository.getPaymentInfo(paymentId)
    }
}
