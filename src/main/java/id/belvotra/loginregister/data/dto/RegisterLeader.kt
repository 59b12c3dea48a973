/*
 * Moshi model for registering a leader, in which all three JSON fields are required, non-null
 * strings.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RegisterLeader(
    @Json(name = "name") val name: String,
    @Json(name = "dob") val dob: String,
    @Json(name = "phone_number") val phoneNumber: String
)
