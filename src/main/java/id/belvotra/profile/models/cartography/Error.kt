/*
 * Holds one error entry with a code, message, severity and title, each a required string.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "message_severity")
    val messageSeverity: String,
    @Json(name = "message_title")
    val messageTitle: String
)
