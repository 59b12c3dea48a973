package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * identity is optional; when absent or null, the result carries no identity.
 */
@JsonClass(generateAdapter = true)
data class IdentityResultDto(
    @JsonName(name = "identity")
    val identity: IdentityDto? = null
)
