/*
 * Holds a post template's id, event, template and visibility, each optional and null when absent
 * from the JSON.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PostTemplateDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "template") val template: String? = null,
    @Json(name = "visibility") val visibility: String? = null
)
