package listeners

import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.xarisanv2.presentation.page.catalog.productdesc.ProductDescriptionFragment

/**
 * A tap on the review text of the product page's first review opens that review, as a tap on the
 * review card does.
 */
class ReviewTextClickListener(
    private val fragment: ProductDescriptionFragment,
    private val review: ProductReviewModel
) : () -> Unit {
    override fun invoke() {
        MsaNavigation.createProductReviewIntent(
            MsaNavigation.ProductReviewRoute.ReviewDetail(review.reviewId)
        )?.let { fragment.startActivity(it) }
    }
}
