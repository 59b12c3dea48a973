package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All four strings are required. The adapter rejects null or absent keys.
 */
@JsonClass(generateAdapter = true)
data class Error(
    @JsonName(name = "code")
    val code: String,
    @JsonName(name = "message")
    val message: String,
    @JsonName(name = "message_severity")
    val messageSeverity: String,
    @JsonName(name = "message_title")
    val messageTitle: String
)
