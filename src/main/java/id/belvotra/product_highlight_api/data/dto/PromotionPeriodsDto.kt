package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * periods has no default value, so the adapter always passes it directly; a missing key leaves it
 * null.
 */
@JsonClass(generateAdapter = true)
data class PromotionPeriodsDto(
    @JsonName(name = "periods") val periods: List<PromotionPeriod>?,
    @JsonName(name = "server_current_time") val serverCurrentTime: Long? = null
) {
    @JsonClass(generateAdapter = true)
    data class PromotionPeriod(
        @JsonName(name = "id") val id: String? = null,
        @JsonName(name = "start_time") val startTime: Long? = null,
        @JsonName(name = "end_time") val endTime: Long? = null,
        @JsonName(name = "name") val name: String? = null
    )
}
