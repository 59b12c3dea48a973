/*
 * Review screen states; only success carries the review list and its gallery list.
 */
package app.social.gallery

import id.belvotra.product_review.domain.models.ProductReviewModel
import vallevel.ValleVelList

sealed class ReviewUiState {
    object Empty : ReviewUiState()
    object Loading : ReviewUiState()
    data class Success(val reviews: List<ProductReviewModel>, val galleryList: ValleVelList) : ReviewUiState()
}
