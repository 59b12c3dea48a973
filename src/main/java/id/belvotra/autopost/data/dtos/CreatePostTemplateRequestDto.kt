/*
 * Moshi-serialized request carrying two required strings, event and template, with no defaults.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreatePostTemplateRequestDto(
    @Json(name = "event") val event: String,
    @Json(name = "template") val template: String
)
