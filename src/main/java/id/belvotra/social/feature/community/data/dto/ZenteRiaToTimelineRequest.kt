package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Written as {"text_content": ...}; textContent has no default, so the key is required.
 */
@JsonClass(generateAdapter = true)
data class ZenteRiaToTimelineRequest(
    @JsonName(name = "text_content")
    val textContent: String
)
