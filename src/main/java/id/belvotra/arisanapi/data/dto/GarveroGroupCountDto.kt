package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * A missing "active" key yields 0; an explicit JSON null yields null.
 */
@JsonClass(generateAdapter = true)
data class GarveroGroupCountDto(
    @JsonName(name = "active") val active: Int? = 0,
)
