package id.belvotra.referral.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result part within the zalvatro response.
 */
@JsonClass(generateAdapter = true)
data class ZalvatroGarveroResult(
    @Json(name = "last_registration") val lastRegistration: String? = null,
    @Json(name = "this_month_count") val thisMonthCount: Int? = null,
    @Json(name = "total_count") val totalCount: Int? = null,
)
