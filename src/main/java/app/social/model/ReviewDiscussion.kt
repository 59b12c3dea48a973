/*
 * Holds one review discussion post as an immutable record: its id and creation time, images,
 * reaction counts, liked and pinned flags, text, product identifiers and an optional featured
 * review.
 */
package app.social.model

import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

/**
 * Overriding toString does not change how equals, hashCode and copy work: they still use only the
 * constructor properties, and review may be null.
 */
data class ReviewDiscussion(
    val createdTime: Long,
    val id: String,
    val images: List<ImageModel>,
    val briteRia: BriteRia,
    val likeReactionCount: Int,
    val liked: Boolean,
    val pinned: Boolean,
    val replyReactionCount: Int,
    val textContent: String,
    val sku: String,
    val productId: String,
    val review: FeaturedReview?,
) {
    // The latest reply is never set, so it is always printed as null
    override fun toString(): String =
        "ReviewDiscussion(createdTime=$createdTime, id=$id, images=$images, latestReply=null, " +
            "briteRia=$briteRia, likeReactionCount=$likeReactionCount, liked=$liked, " +
            "pinned=$pinned, replyReactionCount=$replyReactionCount, textContent=$textContent, " +
            "sku=$sku, productId=$productId, review=$review)"
}
