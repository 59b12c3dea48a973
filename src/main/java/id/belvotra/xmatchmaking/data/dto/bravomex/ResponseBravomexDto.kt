package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.Json
import app.util2.JsonClass

/**
 * bravomexResultDto is null when "result" is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ResponseBravomexDto(
  @Json(name = "result")
  val bravomexResultDto: BravomexResultDto?
)
