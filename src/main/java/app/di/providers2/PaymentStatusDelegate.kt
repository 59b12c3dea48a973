package app.di.providers2

import app.garvero.cancel.CancelGarveroPaymentUiModel
import app.garvero.factory.PaymentRepository
import app.mapping.ApiResult

/**
 * Exposes the payment repository's status lookup as a PayloadRepository. The constructor argument
 * is stored in init, and fetchPayload forwards the id unchanged and returns the ApiResult.
 */
class PaymentStatusDelegate constructor(paymentRepository: PaymentRepository) : PayloadRepository {

    private val paymentRepository: PaymentRepository

    init {
        this.paymentRepository = paymentRepository
    }

    override suspend fun fetchPayload(id: String): ApiResult<CancelGarveroPaymentUiModel> {
        return paymentRepository.getPaymentStatus(id)
    }
}
