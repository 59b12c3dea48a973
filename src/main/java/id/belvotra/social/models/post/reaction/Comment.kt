/*
 * Holds one comment on a post and is read from JSON through Moshi's generated adapter. The
 * poster's name and image URLs are read through from briteRia. The raw time string is passed to
 * the PostTimeElapse base through timeStr.
 */
package id.belvotra.social.models.post.reaction

import com.squareup.moshi.JsonClass
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.PostTimeElapse

@JsonClass(generateAdapter = true)
class Comment (
    val commentId: String,
    val textContent: String,
    val briteRia: BriteRia,
    val time: String,
    val commentWithTags: Array<CommentWithTag>?
) : PostTimeElapse() {

    override val timeStr: String
        get() = time

    val postedLeaderBadgeImageURL: String?
        get() = briteRia.badgeImageURL

    val postedLeaderName: String
        get() = briteRia.name

    val postedBriteRiaImageURL: String?
        get() = briteRia.profileImageURL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact Comment matches, so a subclass instance is never equal to a Comment. Two
        // comments are equal when their commentId values match, even if their text or time differ.
        if (other?.javaClass != Comment::class.java) return false

        other as Comment

        return commentId == other.commentId
    }

    /**
     * Uses only commentId, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return commentId.hashCode()
    }

}
