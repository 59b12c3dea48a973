/*
 * Models an API error whose code and message are both optional and null when absent, for Moshi
 * parsing.
 */
package id.belvotra.social.models.user.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "message")
    val message: String? = null
)
