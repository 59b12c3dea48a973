/*
 * Holds a province's id and name, both defaulting to an empty string.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvinceDto(
  @Json(name = "id")
  val id: String = "",
  @Json(name = "name")
  val name: String = ""
)
