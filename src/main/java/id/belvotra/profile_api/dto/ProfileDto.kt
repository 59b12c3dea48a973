package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so any key may be absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class ProfileDto(
    @JsonName(name = "name") val name: String? = null,
    @JsonName(name = "phone_number") val phoneNumber: String? = null,
    @JsonName(name = "birth_date") val birthDate: String? = null,
    @JsonName(name = "email") val email: String? = null,
)
