package id.belvotra.social.models.user.models

import app.util2.JsonClass
import app.util2.JsonName

/**
 * Both fields default to null, so either one may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
    @JsonName(name = "code")
    val code: String? = null,
    @JsonName(name = "message")
    val message: String? = null
)
