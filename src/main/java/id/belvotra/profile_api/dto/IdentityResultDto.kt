/*
 * Wrapper whose optional identity object is read from the "identity" key, null when absent.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IdentityResultDto(
    @Json(name = "identity")
    val identity: IdentityDto? = null
)
