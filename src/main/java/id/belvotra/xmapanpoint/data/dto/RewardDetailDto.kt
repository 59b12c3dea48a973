/*
 * Holds a parsed reward detail response, which wraps a single reward body under the reward key.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RewardDetailDto(
        @Json(name = "reward") val reward: RewardDetailBodyDto
) {

    /**
     * Every field is non-null, so its adapter rejects any key that is missing or explicitly null.
     */
    @JsonClass(generateAdapter = true)
    data class RewardDetailBodyDto(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "description") val description: String,
            @Json(name = "point_value") val pointValue: Int,
            @Json(name = "category") val category: String,
            @Json(name = "redemption_sla") val redemptionSla: Int,
            @Json(name = "image") val image: String,
            @Json(name = "terms_and_conditions") val termsAndCondition: String
    )
}
