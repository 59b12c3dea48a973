/*
 * Requests the product share caption for the fragment's sku with the flag false.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

/**
 * Share button clicked action
 *
 */
class ShareButtonClickedAction(
    private val fragment: ProductDetailFragment
): () -> Unit {
    override fun invoke() {
        fragment.viewModel.getProductShareCaption(fragment.sku, false)
    }
}
