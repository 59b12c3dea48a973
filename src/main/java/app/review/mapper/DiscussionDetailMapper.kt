/*
 * Turns a discussion-detail response, in which any level may be null, into a ProductDiscussion
 * with no missing fields, putting an empty string, zero, false or an empty list in place of each
 * absent value. Images, the latest reply and both profiles are built here. The featured review is
 * handed to the injected review mapper. A latest reply is built on every call, so a discussion
 * with no reply still carries one whose fields are all empty.
 */
package app.review.mapper

import app.mapping.Mapper
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

class DiscussionDetailMapper(
    private val reviewMapper: Mapper<ReviewDto, FeaturedReview>,
) : Mapper<DiscussionDetailDto, ProductDiscussion> {
    override fun map(input: DiscussionDetailDto): ProductDiscussion {
        // If result or discussion is null, every value read below takes its default, so the mapper
        // returns an all-default ProductDiscussion instead of throwing.
        val rawDiscussion = input.result?.discussion

        val discussionId = rawDiscussion?.id ?: ""
        val createdTime = rawDiscussion?.createdTime ?: 0L
        val textContent = rawDiscussion?.textContent ?: ""

        // A null entry becomes an ImageModel with empty id and URLs instead of being dropped, so
        // two DTO images, one of them null, still give two models. A null list gives an empty
        // list.
        val images = rawDiscussion?.images?.map {
            ImageModel(
                id = it?.id ?: "",
                main = it?.main ?: "",
                thumbnail = it?.thumbnail ?: "",
            )
        } ?: listOf()

        val rawLatestReply = rawDiscussion?.latestReply
        val rawLatestReplyBriteRiaDto = rawLatestReply?.briteRia
        val latestReplyId = rawLatestReply?.id ?: ""
        val latestReplyCreatedTime = rawLatestReply?.createdTime ?: 0L
        // Built even when the reply or its profile is null, in which case all five fields are
        // empty strings.
        val latestReplyBriteRia = BriteRia(
            id = rawLatestReplyBriteRiaDto?.id ?: "",
            name = rawLatestReplyBriteRiaDto?.name ?: "",
            profileImageUrl = rawLatestReplyBriteRiaDto?.profileImageUrl ?: "",
            badgeImageUrl = rawLatestReplyBriteRiaDto?.badgeImageUrl ?: "",
            title = rawLatestReplyBriteRiaDto?.title ?: "",
        )
        val latestReplyText = rawLatestReply?.textContent ?: ""
        val latestReplyImages = rawLatestReply?.images?.map {
            ImageModel(
                id = it?.id ?: "",
                main = it?.main ?: "",
                thumbnail = it?.thumbnail ?: "",
            )
        } ?: listOf()
        // The discussionOwner argument here holds the reply author's profile, not the discussion
        // owner's.
        val latestReply = ProductDiscussion.LatestReply(
            id = latestReplyId,
            createdTime = latestReplyCreatedTime,
            discussionOwner = latestReplyBriteRia,
            textContent = latestReplyText,
            images = latestReplyImages,
        )

        val rawBriteRiaDto = rawDiscussion?.briteRia
        val briteRiaId = rawBriteRiaDto?.id ?: ""
        val briteRiaName = rawBriteRiaDto?.name ?: ""
        val briteRiaImage = rawBriteRiaDto?.profileImageUrl ?: ""
        val briteRiaBadge = rawBriteRiaDto?.badgeImageUrl ?: ""
        val briteRiaTitle = rawBriteRiaDto?.title ?: ""
        // Positional arguments must follow BriteRia's order (id, name, profile image, badge,
        // title), as named in the latest-reply profile above.
        val briteRia = BriteRia(
            briteRiaId,
            briteRiaName,
            briteRiaImage,
            briteRiaBadge,
            briteRiaTitle,
        )

        // Missing counts become 0 and missing flags become false, so an absent value reads the
        // same as a real zero or false.
        val likeReactionCount = rawDiscussion?.likeReactionCount ?: 0
        val liked = rawDiscussion?.liked ?: false
        val pinned = rawDiscussion?.pinned ?: false
        val replyReactionCount = rawDiscussion?.replyReactionCount ?: 0
        val sku = rawDiscussion?.sku ?: ""
        val productId = rawDiscussion?.productId ?: ""
        // The review mapper runs only for a non-null review, so featuredReview is the one result
        // field left null when the value is absent.
        val review = rawDiscussion?.review?.let { reviewMapper.map(it) }

        return ProductDiscussion(
            id = discussionId,
            createdTime = createdTime,
            textContent = textContent,
            images = images,
            latestReply = latestReply,
            featuredReview = review,
            discussionOwner = briteRia,
            likeReactionCount = likeReactionCount,
            liked = liked,
            pinned = pinned,
            replyReactionCount = replyReactionCount,
            sku = sku,
            productId = productId,
        )
    }
}
