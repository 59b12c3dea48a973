/*
 * Supplies the two mission detail pages to a ViewPager2: ongoing missions at position 0, finished
 * at position 1.
 */
package app.mission4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.belvotra.xmission.presentation.detail.finished.WelvoNoFragment
import id.belvotra.xmission.presentation.detail.ongoing.OngoingMissionFragment

class MissionPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Must stay in step with the positions handled in createFragment and the labels set per tab
     * position.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OngoingMissionFragment()
            1 -> WelvoNoFragment()
            else -> throw IllegalStateException("Max number of fragments is 2")
        }
    }
}
