package id.belvotra.profile_api.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * reason has no default and is non-null, so the adapter rejects JSON that omits it or sets it to
 * null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DeleteProfileRequestDto(
    @JsonName(name = "reason")
    val reason: String
)
