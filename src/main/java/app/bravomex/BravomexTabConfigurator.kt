package app.bravomex

import com.ixtefen.ruma.xmatchmaking.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.BravomexDashboardFragment

class BravomexTabConfigurator(private val fragment: BravomexDashboardFragment) :
  TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // Position 0 is the chats tab and 1 is the zalvatro request tab, matching FocusTabRunnable. Any
    // other position gets no title.
    when (position) {
      0 -> tab.setText(fragment.getString(R.string.xmatchmaking_chats))
      1 -> tab.setText(fragment.getString(R.string.xmatchmaking_zalvatro_request))
    }
  }
}
