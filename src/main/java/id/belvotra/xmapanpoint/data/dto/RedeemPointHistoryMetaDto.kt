package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonClass
import dc.JsonName

/**
 * Absent keys fall back to these defaults, but JSON null does not.
 */
@JsonClass(generateAdapter = true)
data class RedeemPointHistoryMetaDto(
  @JsonName(name = "page") val page: Int = 0,
  @JsonName(name = "has_next_page") val hasNextPage: Boolean = false,
  @JsonName(name = "limit") val limit: Int = 0,
)
