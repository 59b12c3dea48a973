/*
 * Request body holding card ids and text content; neither property has a default, so both are
 * required.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementShareRequestDto(
    @Json(name = "card_ids")
    val cardIds: List<String>,
    @Json(name = "text_content")
    val textContent: String
)
