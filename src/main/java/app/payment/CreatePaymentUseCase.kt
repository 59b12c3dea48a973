package app.payment

import app.mapping.ApiResult
import payment.CreatePaymentUiModel

// Starts the payment of a group's first sequence with the chosen bank (PaymentUseCaseImpl).
interface CreatePaymentUseCase {
    suspend fun createPayment(
        sequenceGroupId: String,
        bankNumber: String,
        firstSequencePeriodId: String,
        bank: String
    ): ApiResult<CreatePaymentUiModel>
}
