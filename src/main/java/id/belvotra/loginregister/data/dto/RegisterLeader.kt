package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All three fields are required, and the adapter rejects null or absent keys.
 */
@JsonClass(generateAdapter = true)
data class RegisterLeader(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "dob") val dob: String,
    @JsonName(name = "phone_number") val phoneNumber: String
)
