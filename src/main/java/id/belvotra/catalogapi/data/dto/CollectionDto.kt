package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable without a default, so absent and null both give null.
 */
@JsonClass(generateAdapter = true)
data class CollectionDto(
    @JsonName(name = "id")
    val id: String?,
    @JsonName(name = "name")
    val name: String?,
    @JsonName(name = "code")
    val code: String?,
    @JsonName(name = "image_url")
    val imageUrl: String?,
    @JsonName(name = "rank")
    val rank: Int?
)
