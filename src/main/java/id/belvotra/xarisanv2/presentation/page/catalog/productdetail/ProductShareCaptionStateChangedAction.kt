/*
 * Re-requests the share caption for the sku with the flag false, then dismisses the fragment's
 * state dialog.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

/**
 * Product share caption state changed action
 *
 */
class ProductShareCaptionStateChangedAction(private val fragment: ProductDetailFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.getProductShareCaption(fragment.sku, false)
        fragment.stateDialog.dismiss()
    }

}
