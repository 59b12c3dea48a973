/*
 * Holds a referral identity read by Gson from snake_case keys; only referralId is declared
 * non-null.
 */
package referral2

import com.google.gson.annotations.SerializedName

data class IdentityReferral(
    @SerializedName("rumpi_id")
    val rumpiId: String?,
    @SerializedName("kitabisa_id")
    val kitabisaId: String?,
    @SerializedName("referral_id")
    val referralId: String
)
