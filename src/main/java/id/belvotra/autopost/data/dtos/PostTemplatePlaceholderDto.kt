/*
 * Models a response nested as result, then placeholder, where each level and every field may be
 * absent and defaults to null; the media and tags lists may also hold null elements.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PostTemplatePlaceholderDto(
    @Json(name = "result") val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
      @Json(name = "placeholder") val placeholder: Placeholder? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Placeholder(
        @Json(name = "event") val event: String? = null,
        @Json(name = "label") val label: String? = null,
        @Json(name = "media") val media: List<ProductRecommendationMediaDto?>? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "tags") val tags: List<String?>? = null
    )
  }
}
