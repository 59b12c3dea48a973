/*
 * Turns a product discussions response into domain ProductDiscussion objects. Each discussion's
 * images, owner and latest reply are built with the two extension helpers below, and the optional
 * featured review is handed to the injected review mapper. The mapper keeps no state apart from
 * that injected mapper.
 */
package app.mapping2

import app.mapping.Mapper
import id.belvotra.social2.data.dto.ProductDiscussionsDto
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

/**
 * Flattens a discussions response into one ProductDiscussion per entry, in response order; an
 * empty list maps to an empty list.
 */
class ProductDiscussionsMapper(
    private val reviewDtoToFeaturedReviewMapper: Mapper<ReviewDto, FeaturedReview>,
) : Mapper<ProductDiscussionsDto, List<ProductDiscussion>> {
    override fun map(input: ProductDiscussionsDto): List<ProductDiscussion> {
        // result and discussions are read without null checks, so both must be present. Each entry
        // is mapped once, in order.
        return input.result.discussions.map {
            // latestReply is read without a null check, so every discussion is expected to carry
            // one.
            val reply = ProductDiscussion.LatestReply(
                id = it.latestReply.id,
                createdTime = it.latestReply.createdTime,
                discussionOwner = it.latestReply.briteRia.toBriteRia(),
                textContent = it.latestReply.textContent,
                images = it.latestReply.images.toImageModels()
            )
            // featuredReview stays null when the entry has no review, and the review mapper runs
            // only when one exists. sku and productId fall back to empty strings, while counts and
            // flags are copied as they are.
            ProductDiscussion(
                id = it.id,
                createdTime = it.createdTime,
                textContent = it.textContent,
                images = it.images.toImageModels(),
                latestReply = reply,
                featuredReview = it.review?.let { review -> reviewDtoToFeaturedReviewMapper.map(review) },
                discussionOwner = it.briteRia.toBriteRia(),
                likeReactionCount = it.likeReactionCount,
                liked = it.liked,
                pinned = it.pinned,
                replyReactionCount = it.replyReactionCount,
                sku = it.sku ?: "",
                productId = it.productId ?: ""
            )
        }
    }

    /**
     * Each image keeps its position, and a null id, main or thumbnail becomes "". An entry with
     * only main = "m.jpg" gives ImageModel("", "m.jpg", "").
     */
    fun List<ImageDto>.toImageModels(): List<ImageModel> = this.map {
        ImageModel(it.id ?: "", it.main ?: "", it.thumbnail ?: "")
    }

    /**
     * Null profile fields become empty strings so the domain model carries no nulls.
     */
    fun BriteRiaDto.toBriteRia(): BriteRia {
        return BriteRia(
            id = this.id ?: "",
            profileImageUrl = this.profileImageUrl ?: "",
            name = this.name ?: "",
            badgeImageUrl = this.badgeImageUrl ?: "",
            title = this.title ?: ""
        )
    }
}
