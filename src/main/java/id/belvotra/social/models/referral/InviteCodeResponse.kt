/*
 * Wraps a single required Result value taken from the JSON key result.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonClass
import id.belvotra.social.models.Result

@JsonClass(generateAdapter = true)
data class InviteCodeResponse(
        val result: Result
)
