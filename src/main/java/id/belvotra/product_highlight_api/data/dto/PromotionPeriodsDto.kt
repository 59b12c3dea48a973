/*
 * Holds a list of promotion periods plus a server time, with each field mapped to a snake_case
 * JSON key, and @JsonClass has Moshi use the generated adapters that follow.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PromotionPeriodsDto(
    @Json(name = "periods") val periods: List<PromotionPeriod>?,
    @Json(name = "server_current_time") val serverCurrentTime: Long? = null
) {
    @JsonClass(generateAdapter = true)
    data class PromotionPeriod(
        @Json(name = "id") val id: String? = null,
        @Json(name = "start_time") val startTime: Long? = null,
        @Json(name = "end_time") val endTime: Long? = null,
        @Json(name = "name") val name: String? = null
    )
}
