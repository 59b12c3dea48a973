package id.belvotra.mission_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * rewards is the only non-null field. It falls back to an empty list when absent.
 */
@JsonClass(generateAdapter = true)
data class NewlyCompletedTaskDto(
    @Json(name = "summary") val summary: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "sequence_number") val sequenceNumber: Int? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "rewards") val rewards: List<RewardDto> = emptyList()
)
