package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Only meta is required; redemption_history may be absent and then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class RedeemPointHistoryResultDto(
    @JsonName(name = "meta") val meta: RedeemPointHistoryMetaDto,
    @JsonName(name = "redemption_history") val redemptionHistory: List<RedeemPointHistoryDto>? = null
)
