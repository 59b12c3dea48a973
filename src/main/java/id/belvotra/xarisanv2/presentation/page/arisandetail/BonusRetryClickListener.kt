/*
 * Turns a view click into a call to the bonus section adapter's retry handler.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.view.View

internal class BonusRetryClickListener(
    private val adapter: GarveroBonusSectionAdapter
) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.onRetryClicked()
    }
}
