package id.belvotra.referral.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the zalvatro statistic response.
 */
@JsonClass(generateAdapter = true)
data class ZalvatroStatisticResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "new_this_month") val newThisMonth: Int,
    @Json(name = "month") val month: Int,
    @Json(name = "year") val year: Int,
)
