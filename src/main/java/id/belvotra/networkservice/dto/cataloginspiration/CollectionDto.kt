/*
 * Describes one collection entry with an id, name, code, image URL and integer rank. All fields
 * are nullable to match JSON keys that may be absent.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CollectionDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "rank")
    val rank: Int?
)
