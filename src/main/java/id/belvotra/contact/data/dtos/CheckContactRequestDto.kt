package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * phoneNumbers has no default, so its key is required and cannot be null.
 */
@JsonClass(generateAdapter = true)
data class CheckContactRequestDto(
    @JsonName(name = "phone_numbers")
    val phoneNumbers: List<String>,
)
