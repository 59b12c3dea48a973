/*
 * Describes a promotion period response: an optional result holding a reminder flag, the server's
 * current time, and a nested period with an id, a name, and start and end times.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PromotionPeriodDetailDto(
    @Json(name = "result")
    val result: Result? = null
) {
    /**
     * Every property defaults to null, so any subset of the keys can be read.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "is_reminder")
        val isReminder: Boolean? = null,
        @Json(name = "period")
        val period: Period? = null,
        @Json(name = "server_current_time")
        val serverCurrentTime: Long? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Period(
            @Json(name = "end_time")
            val endTime: Long? = null,
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "start_time")
            val startTime: Long? = null,
            @Json(name = "name")
            val name: String? = null,
        )
    }
}
