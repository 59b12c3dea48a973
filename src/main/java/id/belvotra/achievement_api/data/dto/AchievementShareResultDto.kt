/*
 * Describes a share response as three nested optional layers, result, content and post_id. Each
 * layer defaults to null when its key is absent.
 */
package id.belvotra.achievement_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementShareResultDto(
    @Json(name = "result")
    val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
      @Json(name = "content")
      val content: Content? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "post_id")
        val postId: String? = null
    )
  }
}
