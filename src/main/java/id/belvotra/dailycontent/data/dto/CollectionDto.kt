package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable and defaults to null, so an empty JSON object gives an instance with all
 * fields null.
 */
@JsonClass(generateAdapter = true)
data class CollectionDto(
    @JsonName(name = "id") val id: String? = null,
    @JsonName(name = "title") val title: String? = null,
    @JsonName(name = "subtitle") val subtitle: String? = null,
    @JsonName(name = "contents") val contents: List<ContentDto>? = null
)
