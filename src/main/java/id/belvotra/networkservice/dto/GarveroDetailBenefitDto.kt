/*
 * Declares the benefit detail response shape: an optional result object whose ten fields all
 * default to null, so a missing key and a JSON null both end up as null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroDetailBenefitDto(
    @Json(name = "result")
    val result: Result? = null
){
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "benefit_info_text")
        val benefitInfoText: String? = null,
        @Json(name = "benefit_next_tier_text")
        val benefitNextTierText: String? = null,
        @Json(name = "benefit_text")
        val benefitText: String? = null,
        @Json(name = "cashback_total_amount")
        val cashbackTotalAmount: Long? = null,
        @Json(name = "committed_gtv")
        val committedGtv: String? = null,
        @Json(name = "estimated_bonus")
        val estimatedBonus: Long? = null,
        @Json(name = "key")
        val key: String? = null,
        @Json(name = "point")
        val point: Int? = null,
        @Json(name = "point_each_sequence")
        val pointEachSequence: Int? = null,
        @Json(name = "point_reward_eligibility")
        val pointRewardEligibility: Boolean? = null
    )
}
