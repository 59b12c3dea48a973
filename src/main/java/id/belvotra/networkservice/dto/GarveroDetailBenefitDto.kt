package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable and defaults to null, so no JSON key is required and an absent key
 * reads the same as an explicit null.
 */
@JsonClass(generateAdapter = true)
data class GarveroDetailBenefitDto(
    @JsonName(name = "result")
    val result: Result? = null
){
    /**
     * The same rule holds here: all ten fields are optional.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "benefit_info_text")
        val benefitInfoText: String? = null,
        @JsonName(name = "benefit_next_tier_text")
        val benefitNextTierText: String? = null,
        @JsonName(name = "benefit_text")
        val benefitText: String? = null,
        @JsonName(name = "cashback_total_amount")
        val cashbackTotalAmount: Long? = null,
        @JsonName(name = "committed_gtv")
        val committedGtv: String? = null,
        @JsonName(name = "estimated_bonus")
        val estimatedBonus: Long? = null,
        @JsonName(name = "key")
        val key: String? = null,
        @JsonName(name = "point")
        val point: Int? = null,
        @JsonName(name = "point_each_sequence")
        val pointEachSequence: Int? = null,
        @JsonName(name = "point_reward_eligibility")
        val pointRewardEligibility: Boolean? = null
    )
}
