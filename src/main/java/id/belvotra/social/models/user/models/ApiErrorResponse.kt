package id.belvotra.social.models.user.models

import com.squareup.moshi.JsonClass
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
