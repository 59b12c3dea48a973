/*
 * Click handler that asks the view model to set a reminder for the fragment's promo period id and
 * sku.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View

/**
 * Atur promosi pengingat klik action
 *
 */
internal class SetPromotionReminderClickAction(
    private val fragment: ProductDetailFragment
): (View) -> Unit {

    override fun invoke(it: View) {
        val viewModel = fragment.viewModel
        viewModel.setReminderForPromotion(
            promoId = fragment.promoPeriodId,
            sku = fragment.sku,
        )
    }
}
