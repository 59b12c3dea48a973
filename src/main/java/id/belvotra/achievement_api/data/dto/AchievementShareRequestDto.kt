package id.belvotra.achievement_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * No field has a default, so JSON must carry both keys.
 */
@h_2(generateAdapter = true)
internal data class AchievementShareRequestDto(
    @g_2(name = "card_ids")
    val cardIds: List<String>,
    @g_2(name = "text_content")
    val textContent: String
)
