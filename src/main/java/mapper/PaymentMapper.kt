/*
 * Converts either a detail-benefit DTO or a payment-creation DTO into its UI model, picked by the
 * constructor's type flag. Missing fields become fixed defaults, so callers never receive nulls.
 */
package mapper

import id.belvotra.networkservice.dto.CreatePaymentResponseDto
import app.mapping.Mapper

class PaymentMapper(
    private val type: Int
) : Mapper<Any, Any> {
    /**
     * type 0 expects an GarveroDetailBenefitDto and any other type expects a
     * CreatePaymentResponseDto. An input of the wrong type throws ClassCastException.
     */
    override fun map(input: Any): Any {
        when (type) {
            0 -> {
                // A null result gives a model with empty text, 0L amounts, zero points and no
                // reward eligibility.
                return (input as id.belvotra.networkservice.dto.GarveroDetailBenefitDto).result.run {
                    app.garvero.model.GarveroDetailBenefitUiModel(
                        benefitText = this?.benefitText.orEmpty(),
                        cashbackTotalAmount = this?.cashbackTotalAmount ?: 0L,
                        estimatedBonus = this?.estimatedBonus ?: 0L,
                        point = this?.point ?: 0,
                        pointEachSequence = this?.pointEachSequence ?: 0,
                        pointRewardEligibility = this?.pointRewardEligibility ?: false
                    )
                }
            }
            else -> {
                // sequenceId is read without a null check here, while paymentInstruction and each
                // action are read null-safely.
                return (input as CreatePaymentResponseDto).result.run {
                    payment.CreatePaymentUiModel(
                        sequenceId = sequenceId.orEmpty(),
                        paymentInstruction = paymentInstruction.run {
                            payment.CreatePaymentUiModel.PaymentInstruction(
                                statusCode = this?.statusCode ?: -1,
                                actions = this?.actions.orEmpty().map {
                                    payment.CreatePaymentUiModel.PaymentInstruction.Action(
                                        method = it?.method.orEmpty(),
                                        name = it?.name.orEmpty(),
                                        url = it?.url.orEmpty()
                                    )
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}
