package app.mission4

import com.ixtefen.ruma.xmission.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.ui.MsTextView
import id.belvotra.xmission.presentation.detail.MissionDetailFragment

class MissionTabConfigurator(private val fragment: MissionDetailFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Use the custom tab layout, then label it by position
        tab.setCustomView(R.layout.xmission_tab_item_mission_detail)

        // No label is set if tab.customView is null or has no labelTv.
        val textView = tab.customView?.findViewById<MsTextView>(R.id.labelTv)
        // Positions follow MissionPagerAdapter, with 0 ongoing and 1 finished. Any other position
        // leaves the label unset.
        when (position) {
            0 -> textView?.text = fragment.getString(R.string.xmission_ongoing_mission)
            1 -> textView?.text = fragment.getString(R.string.xmission_finished_mission)
        }
    }
}
