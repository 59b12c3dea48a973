/*
 * Turns one review detail response into a single ProductReviewModel, reading every field from the
 * nested review. The briteRia profile and each image are handed to the two injected mappers; all
 * other values are copied directly, with empty, zero or false defaults for anything missing.
 */
package app.di.providers

import id.belvotra.product_review.data.dto.ReviewDetailDto
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import app.mapping.Mapper

/**
 * Both injected mappers are only ever called with non-null input, because each call sits behind a
 * safe call or a null filter.
 */
class ReviewDetailMapper(
    val briteRiaMapper: Mapper<BriteRiaDto, BriteRia>,
    val productReviewImageListMapper: Mapper<ImageDto, ImageModel>
) : Mapper<ReviewDetailDto, ProductReviewModel> {
    /**
     * Example: a review with id "r1" and no images or briteRia gives reviewId "r1", createdTime 0,
     * an empty image list and BriteRia of five empty strings.
     */
    override fun map(input: ReviewDetailDto): ProductReviewModel {
        // Always returns a model, even when result or review is missing; every field then takes
        // its default. Null image entries are skipped, not mapped.
        return ProductReviewModel(
            reviewId = input.result?.review?.id ?: "",
            createdTime = input.result?.review?.createdTime ?: 0L,
            textContent = input.result?.review?.textContent ?: "",
            images = input.result?.review?.images?.mapNotNull { image ->
                image?.let { imageDto -> productReviewImageListMapper.map(imageDto) }
            } ?: emptyList(),
            briteRia = input.result?.review?.briteRia?.let { briteRiaMapper.map(it) }
                ?: BriteRia("", "", "", "", ""),
            sku = input.result?.review?.sku ?: "",
            productId = input.result?.review?.productId ?: "",
            discussionCount = input.result?.review?.discussionCount ?: 0,
            likeReactionCount = input.result?.review?.likeReactionCount ?: 0,
            liked = input.result?.review?.liked ?: false,
            reported = input.result?.review?.reported ?: false
        )
    }
}
