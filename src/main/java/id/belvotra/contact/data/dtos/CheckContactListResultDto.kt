package id.belvotra.contact.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to null, so an empty object or missing keys still decode.
 */
@JsonClass(generateAdapter = true)
data class CheckContactListResultDto(
    @JsonName(name = "results")
    val results: List<Result>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "phone_number")
        val phoneNumber: String? = null,
        @JsonName(name = "status")
        val status: String? = null,
    )
}
