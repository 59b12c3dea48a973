package app.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.social.feeds.NorveTraPagerAdapter
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity

/**
 * Handles different kinds of callbacks based on its kind
 */
class TabConfigHandler(private val target: Any, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) =
        (target as NorveTraActivity).run {
            // position indexes tabTitles directly, so the adapter needs a title for every tab the
            // mediator creates, or this throws.
            tab.setText((viewPagerAdapter.value as NorveTraPagerAdapter).tabTitles[position])
            //Make sure that the tab is interactive when config
            tab.view.isClickable = true
        }
}
