/*
 * Request body carrying one required, non-null template string under the key template.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdatePostTemplateRequestDto(
  @Json(name = "template") val template: String
)
