package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Wraps nested result and placeholder objects. Each level may be absent and is then null.
 */
@JsonClass(generateAdapter = true)
data class PostTemplatePlaceholderDto(
    @JsonName(name = "result") val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
      @JsonName(name = "placeholder") val placeholder: Placeholder? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Placeholder(
        @JsonName(name = "event") val event: String? = null,
        @JsonName(name = "label") val label: String? = null,
        @JsonName(name = "media") val media: List<ProductRecommendationMediaDto?>? = null,
        @JsonName(name = "status") val status: String? = null,
        @JsonName(name = "tags") val tags: List<String?>? = null
    )
  }
}
