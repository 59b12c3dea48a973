/*
 * Identity record with five optional string fields, each mapped to a snake_case or plain JSON key
 * and defaulting to null when absent.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IdentityDto(
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "birth_date")
    val birthDate: String? = null,
    @Json(name = "full_address")
    val fullAddress: String? = null
)
