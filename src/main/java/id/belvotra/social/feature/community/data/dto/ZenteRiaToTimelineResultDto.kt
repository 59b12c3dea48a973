/*
 * Response model whose optional result holds an optional post_id; both default to null when absent
 * from the JSON.
 */
package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ZenteRiaToTimelineResultDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "post_id")
        val postId: String? = null
    )
}
