/*
 * Holds three identifiers mapped from snake_case JSON keys; only referralId is mutable and takes a
 * default when its key is absent.
 */
package id.belvotra.networkservice.dto.user

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IdentityReferralDto(
    @Json(name = "rumpi_id")
    val rumpiId: String?,

    @Json(name = "kitabisa_id")
    val kitabisaId: String?,

    @Json(name = "referral_id")
    var referralId: String = ""
)
