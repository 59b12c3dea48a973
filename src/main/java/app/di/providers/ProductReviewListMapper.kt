/*
 * Turns a review list response into one ProductReviewModel per entry in result.reviews, converting
 * images and owner with the two injected mappers. A null result or reviews list gives an empty
 * list.
 */
package app.di.providers

import id.belvotra.product_review.data.dto.ProductReviewListDto
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import app.mapping.Mapper

class ProductReviewListMapper(
    val briteRiaMapper: Mapper<BriteRiaDto, BriteRia>,
    val productReviewImageListMapper: Mapper<ImageDto, ImageModel>
) : Mapper<ProductReviewListDto, List<ProductReviewModel>> {
    override fun map(input: ProductReviewListDto): List<ProductReviewModel> {

        // A null entry still produces a model made entirely of defaults (empty strings, 0, false
        // and a placeholder owner) rather than being dropped, so the output is as long as the
        // source list.
        return input.result?.reviews?.map {
            ProductReviewModel(
                reviewId = it?.id ?: "",
                createdTime = it?.createdTime ?: 0L,
                textContent = it?.textContent ?: "",
                images = it?.images?.mapNotNull { image ->
                    image?.let { imageDto -> productReviewImageListMapper.map(imageDto) }
                } ?: emptyList(),
                briteRia = it?.briteRia?.let { it1 ->
                    briteRiaMapper.map(
                        it1
                    )
                }
                    ?: BriteRia("", "", "", "", ""),
                sku = it?.sku ?: "",
                productId = it?.productId ?: "",
                discussionCount = it?.discussionCount ?: 0,
                likeReactionCount = it?.likeReactionCount ?: 0,
                liked = it?.liked ?: false,
                reported = it?.reported ?: false
            )
        } ?: emptyList()
    }
}
