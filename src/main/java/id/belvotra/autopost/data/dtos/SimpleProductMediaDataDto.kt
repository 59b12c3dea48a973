/*
 * Holds four optional product media strings, image, name, sku and url, each null when absent from
 * JSON.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SimpleProductMediaDataDto(
  @Json(name = "image") val image: String? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "sku") val sku: String? = null,
  @Json(name = "url") val url: String? = null
)
