package id.belvotra.achievement_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Every level defaults to null, so an empty object decodes at each level.
 */
@h_2(generateAdapter = true)
internal data class AchievementShareResultDto(
    @g_2(name = "result")
    val result: Result? = null
) {
  @h_2(generateAdapter = true)
  data class Result(
      @g_2(name = "content")
      val content: Content? = null
  ) {
    @h_2(generateAdapter = true)
    data class Content(
        @g_2(name = "post_id")
        val postId: String? = null
    )
  }
}
