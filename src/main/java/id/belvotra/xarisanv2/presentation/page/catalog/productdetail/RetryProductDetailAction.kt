/*
 * Retries loading product detail for the fragment's sku.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

/**
 * Retry product detail action
 *
 */
class RetryProductDetailAction(
    private val fragment: ProductDetailFragment
): () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The fragment's spanCount is passed as the position argument.
        viewModel.getProductDetail(
            sku = fragment.sku,
            position = fragment.spanCount,
        )
    }
}
