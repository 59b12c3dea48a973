package app.garvero.navigation

import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.tabs.TabLayout
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailFragment

class GarveroDetailTabSelectedListener(private val fragment: GarveroDetailFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab identity comes from its localised title, so this must match
        // GarveroDetailTabConfigurator. A null tab or any other title counts as order summary.
        if (tab?.text == fragment.resources.getString(R.string.sequence)) {
            fragment.eventAnalytics.trackEvent(Event("GarveroSequenceSummaryViewed"))
        } else {
            fragment.eventAnalytics.trackEvent(Event("GarveroOrderSummaryViewed"))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // does nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // does nothing
    }
}
