package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable, so a comment built from any subset of keys is still valid. In
 * commentWithTags, both the list and each of its elements may be null.
 */
@JsonClass(generateAdapter = true)
data class LatestCommentsDto(
    @JsonName(name = "originalPostedTime")
    val originalPostedTime: String?,
    @JsonName(name = "briteRia")
    val briteRia: BriteRiaDto?,
    @JsonName(name = "commentId")
    val commentId: String?,
    @JsonName(name = "textContent")
    val textContent: String?,
    @JsonName(name = "time")
    val time: String?,
    @JsonName(name = "commentWithTags")
    val commentWithTags: List<CommentWithTags?>?
) {
    /**
     * One segment of a comment's text. tagBriteRia is nullable, so segments may have no
     * tagged profile.
     */
    @JsonClass(generateAdapter = true)
    data class CommentWithTags(
        @JsonName(name = "text")
        val text: String?,
        @JsonName(name = "type")
        val type: String?,
        @JsonName(name = "tagBriteRia")
        val tagBriteRia: BriteRiaDto?
    )
}
