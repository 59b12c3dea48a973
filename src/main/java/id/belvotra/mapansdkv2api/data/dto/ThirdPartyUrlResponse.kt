/*
 * Holds the three nullable string fields of the partner URL response, each bound to its JSON key.
 */
package id.belvotra.mapansdkv2api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyUrlResponse(
    @Json(name = "message")
    val message: String?,
    @Json(name = "auth_token")
    val authToken: String?,
    @Json(name = "callback_url")
    val callbackUrl: String?,
)
