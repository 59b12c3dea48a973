package id.belvotra.profile.models.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable, so an absent or null key decodes to null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class IdentityReferral(
    @JsonName(name = "rumpi_id") val rumpiId: String?,
    @JsonName(name = "kitabisa_id") val kitabisaId: String?,
    @JsonName(name = "garvero_id") val garveroId: String?,
    @JsonName(name = "belvotra_id") val belvotraId: String?,
    @JsonName(name = "national_id") val nationalId: String?,
    @JsonName(name = "referral_id") val referralId: String?
)
