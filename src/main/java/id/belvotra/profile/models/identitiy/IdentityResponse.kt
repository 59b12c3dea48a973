/*
 * JSON body carrying two ids, where a missing key falls back to an empty string.
 */
package id.belvotra.profile.models.identitiy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @Json(name = "garvero_id")
    val garveroId: String = "",
    @Json(name = "referral_id")
    val referralId: String = ""
)
