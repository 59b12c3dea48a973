package id.belvotra.dailycontent.data.dto

import app.util2.JsonClass

/**
 * A missing "collections" key and a null one both give collections = null.
 */
@JsonClass(generateAdapter = true)
data class CollectionsDto(val collections: List<CollectionDto>? = null)
