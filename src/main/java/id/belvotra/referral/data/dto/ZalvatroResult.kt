package id.belvotra.referral.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the zalvatro result with its garvero part and contact profile.
 */
@JsonClass(generateAdapter = true)
data class ZalvatroResult(
    @Json(name = "is_new") val isNew: Boolean,
    @Json(name = "garvero") val zalvatroGarveroResult: ZalvatroGarveroResult,
    @Json(name = "contact") val zalvatroProfile: ZalvatroProfile,
)
