/*
 * Request body carrying one required reason string, sent under the JSON key "reason".
 */
package id.belvotra.profile_api.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class DeleteProfileRequestDto(
    @Json(name = "reason")
    val reason: String
)
