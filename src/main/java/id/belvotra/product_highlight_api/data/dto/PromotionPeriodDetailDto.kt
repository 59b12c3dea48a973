package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property defaults to null, so a missing key leaves that property null instead of failing
 * the parse.
 */
@JsonClass(generateAdapter = true)
data class PromotionPeriodDetailDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    /**
     * Result wraps the reminder flag, the period and the server time.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "is_reminder")
        val isReminder: Boolean? = null,
        @JsonName(name = "period")
        val period: Period? = null,
        @JsonName(name = "server_current_time")
        val serverCurrentTime: Long? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Period(
            @JsonName(name = "end_time")
            val endTime: Long? = null,
            @JsonName(name = "id")
            val id: String? = null,
            @JsonName(name = "start_time")
            val startTime: Long? = null,
            @JsonName(name = "name")
            val name: String? = null,
        )
    }
}
