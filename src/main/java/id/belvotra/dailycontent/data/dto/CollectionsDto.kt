/*
 * Moshi wrapper for a collection list; null when the key is absent.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionsDto(val collections: List<CollectionDto>? = null)
