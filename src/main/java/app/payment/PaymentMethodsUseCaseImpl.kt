/*
 * Use case that returns the payment list straight from PaymentRepository, with no mapping or
 * filtering of its own.
 */
package app.payment

import app.garvero.factory.PaymentRepository
import app.mapping.ApiResult
import payment.PaymentListItem

class PaymentMethodsUseCaseImpl(private val repository: PaymentRepository) : GetPaymentListUseCase {
    override suspend fun getPaymentMethods(): ApiResult<List<PaymentListItem>> {
        return repository.getPaymentList()
    }
}
