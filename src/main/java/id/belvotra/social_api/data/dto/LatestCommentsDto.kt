/*
 * Holds a comment entry as Moshi maps it from JSON, with its text split into tagged segments.
 * Every property is nullable, so any key may be absent.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LatestCommentsDto(
    @Json(name = "originalPostedTime")
    val originalPostedTime: String?,
    @Json(name = "briteRia")
    val briteRia: BriteRiaDto?,
    @Json(name = "commentId")
    val commentId: String?,
    @Json(name = "textContent")
    val textContent: String?,
    @Json(name = "time")
    val time: String?,
    @Json(name = "commentWithTags")
    val commentWithTags: List<CommentWithTags?>?
) {
    /**
     * One segment of a comment's text. tagBriteRia is nullable, so segments may have no
     * tagged profile.
     */
    @JsonClass(generateAdapter = true)
    data class CommentWithTags(
        @Json(name = "text")
        val text: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "tagBriteRia")
        val tagBriteRia: BriteRiaDto?
    )
}
