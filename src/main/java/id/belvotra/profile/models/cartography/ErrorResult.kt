/*
 * Pairs a success flag with a list of Error entries, each read through its own adapter.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ErrorResult(
    @Json(name = "errors")
    val errors: List<Error>,
    @Json(name = "success")
    val success: Boolean
)
