package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonClass
import dc.JsonName

/**
 * result has no default, so its key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class RedeemPointHistoryResponseDto(
  @JsonName(name = "result") val result: RedeemPointHistoryResultDto,
)
