/*
 * Maps one of two unrelated inputs, picked by the constructor's type flag. The caller must pass
 * the DTO class that matches that flag.
 */
package mapper

import app.garvero.model.GarveroBenefitUiModel
import app.mapping.Mapper

class GarveroBenefitMapper(
    private val type: Int
) : Mapper<Any, Any> {
    /**
     * type 0 maps an GarveroBenefitDto to an GarveroBenefitUiModel. Any other type maps a draft
     * response to its draftUid. An input of the wrong type throws ClassCastException.
     */
    override fun map(input: Any): Any {
        when (type) {
            0 -> {
                // result may be null, so each field reads through this? and falls back to a
                // default: strings to "", numbers to 0 and the flag to false. A null result
                // therefore still yields a complete model with every field at its default.
                return ((input as id.belvotra.networkservice.dto.GarveroBenefitDto).result.run {
                    GarveroBenefitUiModel(
                        key = this?.key.orEmpty(),
                        committedGtv = this?.committedGtv.orEmpty(),
                        estimatedBonus = this?.estimatedBonus ?: 0,
                        cashbackTotalAmount = this?.cashbackTotalAmount ?: 0,
                        pointRewardEligibility = this?.pointRewardEligibility ?: false,
                        point = this?.point ?: 0,
                        pointEachSequence = this?.pointEachSequence ?: 0,
                        benefitText = this?.benefitText.orEmpty(),
                        benefitNextTierText = this?.benefitNextTierText.orEmpty(),
                        benefitInfoText = this?.benefitInfoText.orEmpty()
                    )
                })
            }
            else -> {
                // Returns "" when result or draftUid is null, so callers receive a String and
                // never null.
                return (input as id.belvotra.xarisanv2.data.dto.draft.CreateMelleNexResponse).result?.draftUid.orEmpty()
            }
        }
    }
}
