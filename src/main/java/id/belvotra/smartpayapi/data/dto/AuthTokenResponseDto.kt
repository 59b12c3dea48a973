/*
 * Carries the auth token, callback URL and message of a JSON response; each absent key stays null.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTokenResponseDto(
    @Json(name = "auth_token") val authToken: String? = null,
    @Json(name = "callback_url") val callbackUrl: String? = null,
    @Json(name = "message") val message: String? = null
)
