/*
 * Wraps an optional ProfileDto under the JSON key profile, defaulting to null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResultDto(@Json(name = "profile") val profile: ProfileDto? = null)
