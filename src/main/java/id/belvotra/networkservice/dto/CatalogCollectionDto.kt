package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable and defaults to null, so an absent key yields null rather than an
 * error. A missing rank is null, not 0.
 */
@JsonClass(generateAdapter = true)
data class CatalogCollectionDto(
  @JsonName(name = "result")
  val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @JsonName(name = "collections")
    val collections: List<Collection>? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Collection(
      @JsonName(name = "id")
      val id: String? = null,
      @JsonName(name = "name")
      val name: String? = null,
      @JsonName(name = "code")
      val code: String? = null,
      @JsonName(name = "image_url")
      val imageUrl: String? = null,
      @JsonName(name = "shareable_image")
      val shareableImage: String? = null,
      @JsonName(name = "rank")
      val rank: Int? = null
    )
  }
}
