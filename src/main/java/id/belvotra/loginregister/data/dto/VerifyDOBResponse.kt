package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Without Json, the JSON key for this field is the property name "valid".
 */
@JsonClass(generateAdapter = true)
data class VerifyDOBResponse(
    @Json(name = "user_id") val userId: String? = null,
    val valid: String? = null
)
