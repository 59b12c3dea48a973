package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Neither field has a default, so the adapter requires both keys.
 */
@JsonClass(generateAdapter = true)
data class CreatePostTemplateRequestDto(
    @JsonName(name = "event") val event: String,
    @JsonName(name = "template") val template: String
)
