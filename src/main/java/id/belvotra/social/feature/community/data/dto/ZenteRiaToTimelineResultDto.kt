package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both levels default to null, so {} or a response without post_id still parses.
 */
@JsonClass(generateAdapter = true)
data class ZenteRiaToTimelineResultDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "post_id")
        val postId: String? = null
    )
}
