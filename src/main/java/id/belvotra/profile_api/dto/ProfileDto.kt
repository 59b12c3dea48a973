/*
 * Four optional strings, each defaulting to null, whose JSON keys phone_number and birth_date
 * differ from the Kotlin names.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProfileDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "birth_date") val birthDate: String? = null,
    @Json(name = "email") val email: String? = null,
)
