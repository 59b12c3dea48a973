package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Without JsonName, the JSON key for this field is the property name "valid".
 */
@JsonClass(generateAdapter = true)
data class VerifyDOBResponse(
    @JsonName(name = "user_id") val userId: String? = null,
    val valid: String? = null
)
