package id.belvotra.networkservice.dto.user

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Absent keys give null ids and an empty referralId, but an explicit null referral_id fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class IdentityReferralDto(
    @JsonName(name = "rumpi_id")
    val rumpiId: String?,

    @JsonName(name = "kitabisa_id")
    val kitabisaId: String?,

    @JsonName(name = "referral_id")
    var referralId: String = ""
)
