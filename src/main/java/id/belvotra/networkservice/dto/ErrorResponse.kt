package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to "", so an absent key yields an empty string rather than an error.
 */
@JsonClass(generateAdapter = true)
public data class ErrorResponse(
    @JsonName(name = "code")
    public val code: String = "",
    @JsonName(name = "message")
    public val message: String = "",
)
