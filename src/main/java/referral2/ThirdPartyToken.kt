/*
 * Holds an auth token and optional error text read by Gson.
 */
package referral2

import com.google.gson.annotations.SerializedName

data class ThirdPartyToken(
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("error")
    val error: String?
)
