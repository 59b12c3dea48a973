/*
 * Holds the fields of a comment being posted and, given the resulting Reaction, builds the
 * matching Comment.
 */
package id.belvotra.social.models.post.reaction

import app.support.AppUtils
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import java.util.Calendar
import java.util.TimeZone

data class CommentReactionInfo (
    var userId: String,
    var postId: String,
    var postUserId: String,
    var comment: String,
    var briteRia: BriteRia,
    var commentWithTags: List<CommentWithTag>
) {
    /**
     * The new Comment takes its id from the Reaction and its time from the clock when this method
     * is called. Inside let, it refers to the date format, not the Reaction parameter.
     */
    fun getCommentInfo(it: Reaction): Comment {
        return Comment(
            commentId = it.reactionId,
            textContent = comment,
            briteRia = briteRia,
            time = AppUtils.createUtcDateFormat().let {
                // A UTC Calendar supplies the current instant, and its Date is passed to the UTC
                // format.
                val c = Calendar.getInstance(
                    TimeZone.getTimeZone("UTC")
                )
                it.format( c.time )
            },
            commentWithTags = commentWithTags.toTypedArray()
        )
    }
}
