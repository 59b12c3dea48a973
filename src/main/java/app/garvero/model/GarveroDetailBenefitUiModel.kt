package app.garvero.model

/**
 * Amounts are Long here, unlike the Int amounts in GarveroBenefitUiModel.
 */
data class GarveroDetailBenefitUiModel(
    val benefitText: String,
    val cashbackTotalAmount: Long,
    val estimatedBonus: Long,
    val point: Int,
    val pointEachSequence: Int,
    val pointRewardEligibility: Boolean,
)
