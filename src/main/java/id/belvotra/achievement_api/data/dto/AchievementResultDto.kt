package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property defaults to null, so a missing key and a JSON null both end up as null. Entries
 * of the achievement list are nullable too.
 */
@JsonClass(generateAdapter = true)
data class AchievementResultDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "achievement")
        val achievement: List<Achievement?>? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Achievement(
            @JsonName(name = "active")
            val active: Boolean? = null,
            @JsonName(name = "end_period")
            val endPeriod: String? = null,
            @JsonName(name = "id")
            val id: String? = null,
            @JsonName(name = "start_period")
            val startPeriod: String? = null,
            @JsonName(name = "title")
            val title: String? = null
        )
    }
}
