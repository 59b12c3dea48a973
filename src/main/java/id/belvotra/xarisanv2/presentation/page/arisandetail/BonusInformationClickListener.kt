/*
 * Turns a view click into a call to the bonus section adapter's information handler.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.view.View

internal class BonusInformationClickListener(
    private val adapter: GarveroBonusSectionAdapter
) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.onInformationClicked()
    }
}
