/*
 * Supplies tab titles for a TabLayoutMediator on the detail screen. Position 0 gets the sequence
 * string and every other position gets the order summary string, both read from the fragment's
 * resources on each call.
 */
package app.garvero.navigation

import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailFragment

class GarveroDetailTabConfigurator(private val fragment: GarveroDetailFragment) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0)
            fragment.resources.getString(
                R.string.sequence
            )
        else
            fragment.resources.getString(
                R.string.summary_order
            )
    }
}
