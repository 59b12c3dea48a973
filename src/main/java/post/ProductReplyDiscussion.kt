/*
 * Value object for one reply in a product discussion. Hand-written equals, hashCode and toString
 * cover all nine constructor properties, so two separately built replies are equal when every
 * field matches.
 */
package post

import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

class ProductReplyDiscussion(
    val replyId: String,
    val createdTime: Long,
    val textContent: String,
    val images: List<ImageModel>,
    val replyOwner: BriteRia,
    val likeReactionCount: Int,
    val liked: Boolean,
    val pinned: Boolean,
    val replyReactionCount: Int
) {
    override fun hashCode(): Int {
        var result = replyId.hashCode()
        // Folds the 64-bit timestamp into an Int by XOR-ing its high and low halves, as
        // Long.hashCode does. For example, 4294967301 (2^32+5) becomes 4.
        result = 31 * result + (createdTime xor (createdTime ushr 32)).toInt()
        result = 31 * result + textContent.hashCode()
        // Depends on ImageModel's own equals and hashCode, and replyOwner on BriteRia's.
        result = 31 * result + images.hashCode()
        result = 31 * result + replyOwner.hashCode()
        // Int fields are added directly and booleans as 1 or 0, in the same order as the checks in
        // equals, so equal objects hash alike.
        result = 31 * result + likeReactionCount
        result = 31 * result + (if (liked) 1 else 0)
        result = 31 * result + (if (pinned) 1 else 0)
        result = 31 * result + replyReactionCount
        return result
    }

    override fun toString() = buildString {
        append("ProductReplyDiscussion(replyId=")
        append(replyId)
        append(", createdTime=")
        append(createdTime)
        append(", textContent=")
        append(textContent)
        append(", images=")
        append(images)
        append(", replyOwner=")
        append(replyOwner)
        append(", likeReactionCount=")
        append(likeReactionCount)
        append(", liked=")
        append(liked)
        append(", pinned=")
        append(pinned)
        append(", replyReactionCount=")
        append(replyReactionCount)
        append(')')
    }

    /**
     * Checks identity first, then compares fields in declaration order and returns on the first
     * mismatch. The images lists are compared element by element in order, so the same images in a
     * different order are not equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReplyDiscussion) return false
        if (replyId != other.replyId) return false
        if (createdTime != other.createdTime) return false
        if (textContent != other.textContent) return false
        if (images != other.images) return false
        if (replyOwner != other.replyOwner) return false
        if (likeReactionCount != other.likeReactionCount) return false
        if (liked != other.liked) return false
        if (pinned != other.pinned) return false
        if (replyReactionCount != other.replyReactionCount) return false

        return true
    }
}
