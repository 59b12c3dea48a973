/*
 * Holds a title and a collection code, read from the JSON keys title and collection_code.
 */
package id.belvotra.xarisanv2.domain.model.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptySearchSuggestedProductsConfig(
    @Json(name = "title") val title: String,
    @Json(name = "collection_code") val collectionCode: String
)
