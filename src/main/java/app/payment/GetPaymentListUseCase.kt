package app.payment

import app.mapping.ApiResult
import payment.PaymentListItem

// The payment methods a group can pay with, grouped under category titles (PaymentMethodsUseCaseImpl).
interface GetPaymentListUseCase {
    suspend fun getPaymentMethods(): ApiResult<List<PaymentListItem>>
}
