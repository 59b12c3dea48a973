/*
 * Holds one required pagination value, read from the pagination key, with no default.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Meta(
  @Json(name = "pagination")
  val pagination: Pagination,
)
