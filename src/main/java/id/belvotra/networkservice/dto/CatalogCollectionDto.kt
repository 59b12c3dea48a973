/*
 * Models the catalog collection response as nested nullable data classes: an optional result that
 * holds an optional list of collections, each with optional text fields and an integer rank. Every
 * property defaults to null, so a missing JSON key stays unset.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CatalogCollectionDto(
  @Json(name = "result")
  val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @Json(name = "collections")
    val collections: List<Collection>? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Collection(
      @Json(name = "id")
      val id: String? = null,
      @Json(name = "name")
      val name: String? = null,
      @Json(name = "code")
      val code: String? = null,
      @Json(name = "image_url")
      val imageUrl: String? = null,
      @Json(name = "shareable_image")
      val shareableImage: String? = null,
      @Json(name = "rank")
      val rank: Int? = null
    )
  }
}
