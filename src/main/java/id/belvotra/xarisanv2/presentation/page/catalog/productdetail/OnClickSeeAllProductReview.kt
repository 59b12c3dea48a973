/*
 * Opens the product review list for the fragment's product, using its sku, image and name.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import id.belvotra.navigation.MsaNavigation

/**
 * @see [ProductDetailFragment.setupUi]
 */
internal class OnClickSeeAllProductReview(private val receiver: ProductDetailFragment) : (() -> Unit) {
    override fun invoke() {
        val route = MsaNavigation.ProductReviewRoute.ReviewList(
            receiver.sku,
            receiver.productImage,
            receiver.productName,
        )
        val intent = MsaNavigation.createProductReviewIntent(route)
        // createProductReviewIntent may return null; in that case nothing is started and no error
        // is raised.
        intent?.let { receiver.startActivity(it) }
    }
}
