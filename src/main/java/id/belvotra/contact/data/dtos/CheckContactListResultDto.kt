/*
 * Models the contact check response: an optional list of results, each with a nullable phone
 * number and status. Every field defaults to null when absent from JSON.
 */
package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CheckContactListResultDto(
    @Json(name = "results")
    val results: List<Result>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "phone_number")
        val phoneNumber: String? = null,
        @Json(name = "status")
        val status: String? = null,
    )
}
