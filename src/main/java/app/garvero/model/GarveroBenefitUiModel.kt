/*
 * Carries benefit figures and texts, and joins the main and next-tier texts into one display
 * string.
 */
package app.garvero.model

data class GarveroBenefitUiModel(
    val key: String,
    val committedGtv: String,
    val estimatedBonus: Int,
    val cashbackTotalAmount: Int,
    val pointRewardEligibility: Boolean,
    val point: Int,
    val pointEachSequence: Int,
    val benefitText: String,
    val benefitNextTierText: String,
    val benefitInfoText: String,
){

    fun buildBenefitText(showBenefitNextTier:Boolean):String{
        val sb = StringBuilder()
        sb.append(benefitText)
        // The next-tier text is added only when requested and not blank, and a break pair
        // separates it from a non-blank main text.
        if (showBenefitNextTier && benefitNextTierText.isNotBlank()){
            if (benefitText.isNotBlank()) sb.append("<br/><br/>")
            sb.append(benefitNextTierText)
        }
        return sb.toString().trim()
    }
}
