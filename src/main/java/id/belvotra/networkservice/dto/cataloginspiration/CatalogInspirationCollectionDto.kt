package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * A missing or null "result" leaves result null; the nested class has its own generated adapter.
 */
@JsonClass(generateAdapter = true)
data class CatalogInspirationCollectionDto(
        @JsonName(name = "result")
        val result: CatalogInspirationResult?
) {
    @JsonClass(generateAdapter = true)
    data class CatalogInspirationResult(
        @JsonName(name = "title")
        val title: String?,
        @JsonName(name = "banner")
        val banner: BannerDto?,
        @JsonName(name = "collections")
        val collections: List<CollectionDto>?,
    )
}
