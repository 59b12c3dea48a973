/*
 * Holds the access token parsed from a JSON response; a missing key leaves it null.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenResponseDto(
    @Json(name = "access_token") val accessToken: String? = null
)
