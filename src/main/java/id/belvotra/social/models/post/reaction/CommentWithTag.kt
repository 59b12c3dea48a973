/*
 * One piece of a comment's content: either a mention of tagBriteRia or plain text, told apart by
 * type.
 */
package id.belvotra.social.models.post.reaction

import com.squareup.moshi.JsonClass
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

@JsonClass(generateAdapter = true)
data class CommentWithTag(
    var tagBriteRia: BriteRia?,
    var text: String?,
    var type: CommentContentType
)
