/*
 * Error body with code and message, each falling back to its default when the JSON key is absent.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ErrorResponse(
    @Json(name = "code")
    public val code: String = "",
    @Json(name = "message")
    public val message: String = "",
)
