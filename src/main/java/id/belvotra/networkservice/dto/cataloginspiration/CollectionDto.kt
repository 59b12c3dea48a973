package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * JSON key "image_url" maps to imageUrl; every field is nullable, so missing keys become null.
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
