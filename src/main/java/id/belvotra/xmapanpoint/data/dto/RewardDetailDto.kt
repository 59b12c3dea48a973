package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Response wrapper whose single reward object must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class RewardDetailDto(
        @JsonName(name = "reward") val reward: RewardDetailBodyDto
) {

    /**
     * None of the eight fields is nullable or has a default, so each must appear in the JSON with
     * a non-null value.
     */
    @JsonClass(generateAdapter = true)
    data class RewardDetailBodyDto(
            @JsonName(name = "id") val id: String,
            @JsonName(name = "name") val name: String,
            @JsonName(name = "description") val description: String,
            @JsonName(name = "point_value") val pointValue: Int,
            @JsonName(name = "category") val category: String,
            @JsonName(name = "redemption_sla") val redemptionSla: Int,
            @JsonName(name = "image") val image: String,
            @JsonName(name = "terms_and_conditions") val termsAndCondition: String
    )
}
