package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to null, so a missing key leaves them null.
 */
@JsonClass(generateAdapter = true)
internal data class CreatorMum(
    @JsonName(name = "id") val id: String? = null,
    @JsonName(name = "name") val name: String? = null,
)
