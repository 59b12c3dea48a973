/*
 * Nested Moshi models for a JSON response shaped as result → achievement → cards. Every field is
 * nullable with a null default, so a missing key simply leaves null. @Json maps the snake_case
 * keys, such as "text_share" to textShare and "cta_url" to ctaUrl. generateAdapter = true has
 * Moshi use generated adapters like the two that follow.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementDetailResultDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "achievement")
        val achievement: Achievement? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Achievement(
            @Json(name = "cards")
            val cards: List<Card?>? = null,
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "status")
            val status: String? = null,
            @Json(name = "text_share")
            val textShare: String? = null,
            @Json(name = "title")
            val title: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Card(
                @Json(name = "cta_url")
                val ctaUrl: String? = null,
                @Json(name = "id")
                val id: String? = null,
                @Json(name = "image_url")
                val imageUrl: String? = null,
                @Json(name = "index")
                val index: Int? = null,
                @Json(name = "interaction_type")
                val interactionType: String? = null
            )
        }
    }
}
