package app.bravomex

import androidx.viewpager2.widget.ViewPager2
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.BravomexDashboardFragment

class FocusTabRunnable(private val viewPager: ViewPager2, private val fragment: BravomexDashboardFragment) :
  Runnable {
  override fun run() {
    // Unknown focusedTab values fall back to tab 0. Passing false switches tabs without a smooth
    // scroll.
    viewPager.setCurrentItem(
      when (fragment.focusedTab) {
        "obrolan" -> 0
        "zalvatro_request" -> 1
        else -> 0
      },
      false
    )
    // After applying the requested tab, fall back to the chat tab
    fragment.focusedTab = "obrolan"
  }
}
