/*
 * Describes a response whose optional result carries a title, a banner and a list of collections;
 * every property is nullable, so any key may be absent or null.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogInspirationCollectionDto(

    @Json(name = "result")
    val result: CatalogInspirationResult?,
)   {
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
