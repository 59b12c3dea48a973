package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * bravomexResultDto is null when "result" is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ResponseBravomexDto(
  @Json(name = "result")
  val bravomexResultDto: BravomexResultDto?
)
