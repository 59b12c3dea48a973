package id.belvotra.networkservice.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike GarveroBenefitDto, result is required and must not be null.
 */
@JsonClass(generateAdapter = true)
data class GarveroCreateGroupDto(
    @Json(name="result") val result: ResultData
) {
    @JsonClass(generateAdapter = true)
    data class ResultData(
        @Json(name="group_id") val groupId: String?,
        @Json(name="error") val error: String?
    )
}
