/*
 * Response body with an optional status string, null when the JSON omits it.
 */
package id.belvotra.profile_api.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class DeleteProfileResponseDto(
    @Json(name = "status")
    val status: String? = null
)
