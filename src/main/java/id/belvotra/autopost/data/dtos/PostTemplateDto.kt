package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All four fields are nullable with null defaults, so any subset of keys can be absent.
 */
@JsonClass(generateAdapter = true)
data class PostTemplateDto(
    @JsonName(name = "id") val id: String? = null,
    @JsonName(name = "event") val event: String? = null,
    @JsonName(name = "template") val template: String? = null,
    @JsonName(name = "visibility") val visibility: String? = null
)
