package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Any key may be absent; an absent key keeps its null default.
 */
@JsonClass(generateAdapter = true)
data class MessageTemplate(
    @JsonName(name = "image_url")
    val imageUrl: String? = null,

    @JsonName(name = "content_url")
    val contentUrl: String? = null,

    @JsonName(name = "text")
    val text: String? = null
)
