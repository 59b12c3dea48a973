package app.mapping2

import app.mapping.Mapper
import app.review.ProductReviewRequest
import id.belvotra.product_review.data.dto.ProductReviewRequestDto

/**
 * Maps a product review request to the body the review API takes: each image URL becomes an image
 * entry. [type] is the index the review component builds it with (2).
 */
class ModelMapper(val type: Int) : Mapper<ProductReviewRequest, ProductReviewRequestDto> {
    override fun map(input: ProductReviewRequest): ProductReviewRequestDto =
        ProductReviewRequestDto(
            images = input.images?.map { ProductReviewRequestDto.Image(main = it) },
            textContent = input.textContent
        )
}
