package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View

/**
 * Tambahkan diminati klik action
 *
 */
internal class AddInterestClickAction(private val fragment: ProductDetailFragment, private val interest: String): (View) -> Unit {

    override fun invoke(it: View) {
        val viewModel = fragment.getViewModel()
        // Stores the sku's interest locally, then calls imageListAdapter with isAdd true and this
        // interest.
        viewModel.addGeneralInfoInterestToLocalStorage(fragment.sku)
        fragment.imageListAdapter(isAdd = true, interest = interest)
    }
}
