package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are non-null. Nothing here requires errors to be empty when success is true.
 */
@JsonClass(generateAdapter = true)
data class ErrorResult(
    @JsonName(name = "errors")
    val errors: List<Error>,
    @JsonName(name = "success")
    val success: Boolean
)
