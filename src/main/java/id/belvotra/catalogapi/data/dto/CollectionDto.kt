/*
 * Holds one collection entry as read from JSON; every field is nullable, so absent or null keys
 * simply leave null.
 */
package id.belvotra.catalogapi.data.dto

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
