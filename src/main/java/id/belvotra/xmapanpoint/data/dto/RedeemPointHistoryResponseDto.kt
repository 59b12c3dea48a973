/*
 * Wraps the result object; the result key has no default and is required.
 */
package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RedeemPointHistoryResponseDto(
  @Json(name = "result") val result: RedeemPointHistoryResultDto,
)
