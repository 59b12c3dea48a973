package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null "pembinas" key leaves bravomexDtos null.
 */
@JsonClass(generateAdapter = true)
data class BravomexResultDto(
  @Json(name = "pembinas")
  val bravomexDtos: List<BravomexDto>?
)
