package id.belvotra.achievement_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Every property defaults to null, so a missing key and an explicit null give the same value.
 */
@h_2(generateAdapter = true)
data class AchievementDetailResultDto(
    @g_2(name = "result")
    val result: Result? = null
) {
    @h_2(generateAdapter = true)
    data class Result(
        @g_2(name = "achievement")
        val achievement: Achievement? = null
    ) {
        @h_2(generateAdapter = true)
        data class Achievement(
            @g_2(name = "cards")
            val cards: List<Card?>? = null,
            @g_2(name = "id")
            val id: String? = null,
            @g_2(name = "status")
            val status: String? = null,
            @g_2(name = "text_share")
            val textShare: String? = null,
            @g_2(name = "title")
            val title: String? = null
        ) {
            @h_2(generateAdapter = true)
            data class Card(
                @g_2(name = "cta_url")
                val ctaUrl: String? = null,
                @g_2(name = "id")
                val id: String? = null,
                @g_2(name = "image_url")
                val imageUrl: String? = null,
                @g_2(name = "index")
                val index: Int? = null,
                @g_2(name = "interaction_type")
                val interactionType: String? = null
            )
        }
    }
}
