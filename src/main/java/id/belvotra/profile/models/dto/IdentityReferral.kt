/*
 * Moshi-mapped record of identifiers linked to a user, each read from a snake_case JSON key and
 * nullable, so an absent or null key gives null.
 */
package id.belvotra.profile.models.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IdentityReferral(
    @Json(name = "rumpi_id") val rumpiId: String?,
    @Json(name = "kitabisa_id") val kitabisaId: String?,
    @Json(name = "garvero_id") val garveroId: String?,
    @Json(name = "belvotra_id") val belvotraId: String?,
    @Json(name = "national_id") val nationalId: String?,
    @Json(name = "referral_id") val referralId: String?
)
