/*
 * Converts a discussions response into a list of ReviewDiscussion, one per element in
 * result.discussions. Owner mapping goes to briteRiaMapper and the attached review goes to
 * reviewDtoMapper. Missing scalars default to 0, false or empty strings, and a missing result or
 * discussions list returns an empty list.
 */
package app.di.providers

import id.belvotra.product_review.data.dto.ReviewDiscussionsDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import app.mapping.Mapper
import app.social.model.ReviewDiscussion

class ReviewDiscussionsMapper(
    val briteRiaMapper: Mapper<BriteRiaDto, BriteRia>,
    val reviewDtoMapper: Mapper<ReviewDto, FeaturedReview>
) : Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>> {
    override fun map(input: ReviewDiscussionsDto): List<ReviewDiscussion> {
        // Discussion entries and their images are read without null checks, so a null element
        // would throw NullPointerException. featuredReview stays null when review is absent, while
        // briteRia gets an empty placeholder.
        val discussions = input.result?.discussions?.map {
            // Each element yields exactly one ReviewDiscussion, so the output keeps the source
            // order and size.
            ReviewDiscussion(
                createdTime = it.createdTime ?: 0L,
                id = it.id ?: "",
                images = it.images?.map { image ->
                    ImageModel(
                        id = image.id ?: "",
                        main = image.main ?: "",
                        thumbnail = image.thumbnail ?: ""
                    )
                } ?: emptyList(),
                briteRia = it.briteRia?.let { it1 -> briteRiaMapper.map(it1) }
                    ?: BriteRia("", "", "", "", ""),
                likeReactionCount = it.likeReactionCount ?: 0,
                liked = it.liked ?: false,
                pinned = it.pinned ?: false,
                replyReactionCount = it.replyReactionCount ?: 0,
                textContent = it.textContent ?: "",
                sku = it.sku ?: "",
                productId = it.productId ?: "",
                review = it.review?.let { it1 -> reviewDtoMapper.map(it1) },
            )
        }
        // The safe-call chain above reaches null only when result or discussions is null, and that
        // case is the only one that reaches this empty-list fallback.
        return discussions ?: emptyList()
    }
}
