/*
 * Holds paging metadata for redemption history; page and limit default to 0 and hasNextPage to
 * false.
 */
package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RedeemPointHistoryMetaDto(
  @Json(name = "page") val page: Int = 0,
  @Json(name = "has_next_page") val hasNextPage: Boolean = false,
  @Json(name = "limit") val limit: Int = 0,
)
