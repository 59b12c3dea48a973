package id.belvotra.profile.models.identitiy

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * A missing key keeps the default, but an explicit JSON null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @JsonName(name = "garvero_id")
    val garveroId: String = "",
    @JsonName(name = "referral_id")
    val referralId: String = ""
)
