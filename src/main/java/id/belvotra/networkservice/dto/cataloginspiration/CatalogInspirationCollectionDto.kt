/*
 * Wraps the catalog inspiration response in an optional "result" object holding a title, a
 * BannerDto and a list of CollectionDto. Each field is nullable, so absent keys leave null.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CatalogInspirationCollectionDto(
        @Json(name = "result")
        val result: CatalogInspirationResult?
) {
    @JsonClass(generateAdapter = true)
    data class CatalogInspirationResult(
        @Json(name = "title")
        val title: String?,
        @Json(name = "banner")
        val banner: BannerDto?,
        @Json(name = "collections")
        val collections: List<CollectionDto>?,
    )
}
