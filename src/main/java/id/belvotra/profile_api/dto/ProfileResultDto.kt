package id.belvotra.profile_api.dto

import com.squareup.moshi.Json
import app.util2.JsonClass

/**
 * An absent or null "profile" key leaves profile null.
 */
@JsonClass(generateAdapter = true)
data class ProfileResultDto(@Json(name = "profile") val profile: ProfileDto? = null)
