package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * template has no default, so the JSON must carry a non-null value.
 */
@JsonClass(generateAdapter = true)
data class UpdatePostTemplateRequestDto(
  @JsonName(name = "template") val template: String
)
