/*
 * Holds one message template read from JSON: an optional image link, a content link and a text,
 * each null when absent.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MessageTemplate(
    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "content_url")
    val contentUrl: String? = null,

    @Json(name = "text")
    val text: String? = null
)
