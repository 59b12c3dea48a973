/*
 * Use case that packs the payment fields into a CreatePaymentRequestDto and sends it, together
 * with the group ID, through PaymentRepository.
 */
package app.payment

import app.garvero.factory.PaymentRepository
import app.mapping.ApiResult
import id.belvotra.networkservice.dto.CreatePaymentRequestDto
import payment.CreatePaymentUiModel

class PaymentUseCaseImpl(private val repository: PaymentRepository) : CreatePaymentUseCase {
    override suspend fun createPayment(
        sequenceGroupId: String,
        bankNumber: String,
        firstSequencePeriodId: String,
        bank: String
    ): ApiResult<CreatePaymentUiModel> {
        // The fields map as follows: bankNumber fills requestId, firstSequencePeriodId fills
        // sequenceId, and bank fills paymentMethodCode.
        val dto = CreatePaymentRequestDto(
            requestId = bankNumber,
            sequenceId = firstSequencePeriodId,
            paymentMethodCode = bank
        )
        return repository.createPayment(sequenceGroupId, dto)
    }
}
