/*
 * On click, ignores the view and calls the fragment's showTransactionDetail with that fragment and
 * the stored product.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.view.View
import app.garvero.model.GarveroBenefitUiModel

class TotalProductPriceChevronClickListener(
    private val fragment: AddedMemberFragment,
    private val product: GarveroBenefitUiModel
) : (View) -> Unit {
    override fun invoke(view: View) = fragment.showTransactionDetail(fragment, product)
}
