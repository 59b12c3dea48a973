/*
 * Models the benefit response as a wrapper whose single nullable result holds a nested record of
 * ten nullable fields, each bound to a snake_case JSON key by its Json annotation. The adapters
 * below read and write these two shapes.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarveroBenefitDto(
    @Json(name="result") val result: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name="key") val key: String?,
        @Json(name="committed_gtv") val committedGtv: String?,
        @Json(name="estimated_bonus") val estimatedBonus: Int?,
        @Json(name="cashback_total_amount") val cashbackTotalAmount: Int?,
        @Json(name="point_reward_eligibility") val pointRewardEligibility: Boolean?,
        @Json(name="point") val point: Int?,
        @Json(name="point_each_sequence") val pointEachSequence: Int?,
        @Json(name="benefit_text") val benefitText: String?,
        @Json(name="benefit_next_tier_text") val benefitNextTierText: String?,
        @Json(name="benefit_info_text") val benefitInfoText: String?
    )
}
