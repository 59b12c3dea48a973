/*
 * Click handler that marks the fragment's sku as interesting in local storage, then tracks the
 * click as interested.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View

/**
 * Tambahkan diminati klik action
 *
 */
internal class AddInterestClickAction(private val fragment: ProductDetailFragment, private val interest: String): (View) -> Unit {

    override fun invoke(it: View) {
        val viewModel = fragment.viewModel
        viewModel.addGeneralInfoInterestToLocalStorage(fragment.sku)
        // The tracked product id is the constructor value, not the sku.
        fragment.trackInterestClicked(isInterested = true, productId = interest)
    }
}
