package id.belvotra.referral.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the zalvatro profile as the backend side API response.
 */
@JsonClass(generateAdapter = true)
data class ZalvatroProfile(
    @Json(name = "badge_picture_url") val badgePictureUrl: String? = null,
    @Json(name = "profile_picture_url") val profilePictureUrl: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "phone_number") val phoneNumber: String,
)
