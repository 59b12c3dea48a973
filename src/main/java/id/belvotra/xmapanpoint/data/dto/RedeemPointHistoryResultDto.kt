/*
 * Holds a parsed redemption history response: a required meta object plus a history list that
 * stays null when the key is absent.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RedeemPointHistoryResultDto(
    @Json(name = "meta") val meta: RedeemPointHistoryMetaDto,
    @Json(name = "redemption_history") val redemptionHistory: List<RedeemPointHistoryDto>? = null
)
