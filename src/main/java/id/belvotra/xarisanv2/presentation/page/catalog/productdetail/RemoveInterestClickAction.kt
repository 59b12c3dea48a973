/*
 * Click handler that removes the sku's interest from local storage and tracks the click as not
 * interested.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View

/**
 * Hapus tertarik klik action
 *
 */
internal class RemoveInterestClickAction(private val fragment: ProductDetailFragment, private val interest: String) : (View) -> Unit {
    override fun invoke(it: View) {
        val viewModel = fragment.viewModel
        viewModel.removeGeneralInfoInterestFromLocalStorage(fragment.sku)
        // The tracked product id is the constructor value, not the sku.
        fragment.trackInterestClicked(isInterested = false, productId = interest)
    }
}
