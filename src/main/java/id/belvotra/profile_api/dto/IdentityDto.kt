package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All five fields are optional and nullable; birth_date and full_address are the wire names for
 * birthDate and fullAddress.
 */
@JsonClass(generateAdapter = true)
data class IdentityDto(
    @JsonName(name = "number")
    val number: String? = null,
    @JsonName(name = "name")
    val name: String? = null,
    @JsonName(name = "gender")
    val gender: String? = null,
    @JsonName(name = "birth_date")
    val birthDate: String? = null,
    @JsonName(name = "full_address")
    val fullAddress: String? = null
)
