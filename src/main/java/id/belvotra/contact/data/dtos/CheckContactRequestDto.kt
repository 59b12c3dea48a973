/*
 * Carries the phone numbers to check, as a required non-null list.
 */
package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CheckContactRequestDto(
    @Json(name = "phone_numbers")
    val phoneNumbers: List<String>,
)
