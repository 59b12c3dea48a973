package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property defaults to null, so any subset of the four keys parses.
 */
@JsonClass(generateAdapter = true)
data class SimpleProductMediaDataDto(
  @JsonName(name = "image") val image: String? = null,
  @JsonName(name = "name") val name: String? = null,
  @JsonName(name = "sku") val sku: String? = null,
  @JsonName(name = "url") val url: String? = null
)
