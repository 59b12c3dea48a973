/*
 * Moshi-mapped response shapes for an achievement list. The response holds an optional result,
 * which holds an optional list of nullable achievements, each with an active flag, start and end
 * period strings, an id and a title. Every property defaults to null, so absent keys stay null.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AchievementResultDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "achievement")
        val achievement: List<Achievement?>? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Achievement(
            @Json(name = "active")
            val active: Boolean? = null,
            @Json(name = "end_period")
            val endPeriod: String? = null,
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "start_period")
            val startPeriod: String? = null,
            @Json(name = "title")
            val title: String? = null
        )
    }
}
