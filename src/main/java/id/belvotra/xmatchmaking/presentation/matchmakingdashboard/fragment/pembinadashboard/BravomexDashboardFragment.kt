/*
 * Hosts a two-page view pager with tabs. The pages are the chat room list and the zalvatro request
 * list. onCreate reads the requested focused tab from the arguments and takes the toolbar host
 * from the activity. setupUi attaches the pager adapter and tab mediator, then posts a
 * FocusTabRunnable to run 100 ms later.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bravomex.FocusTabRunnable
import app.bravomex.BravomexTabConfigurator
import extensions.emptyArguments
import com.ixtefen.ruma.xmatchmaking.R
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.ui.base.BaseViewBindingFragment
import ui.binding.BravomexDashboardBinding
import app.matchmaking3.ToolbarProvider
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list.ChatRoomListFragment

class BravomexDashboardFragment : BaseViewBindingFragment<BravomexDashboardBinding>() {
    private lateinit var matchmakingDashboardActivity: ToolbarProvider
    /**
     * Holds the tab named in the arguments, or empty when none was given.
     */
    var focusedTab = ""

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement
        // ToolbarProvider.
        matchmakingDashboardActivity = requireActivity() as ToolbarProvider
        focusedTab = arguments?.getString("ARGS_FOCUSED_TAB") ?: ""
        // The key is removed once read. Fragment arguments are kept across recreation, so the
        // focus request is not read again when the fragment is rebuilt.
        arguments?.remove("ARGS_FOCUSED_TAB")
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> BravomexDashboardBinding =
        BravomexDashboardBinding::inflate

    override fun setupToolbar() {
        matchmakingDashboardActivity.getToolbar().apply {
            setToolbarTitle(getString(R.string.xmatchmaking_mum_matchmaking))
            attachToActivity(null)
        }
    }

    override fun setupUi() {
        // The adapter must be set before TabLayoutMediator.attach, because the mediator builds
        // tabs from the adapter's item count.
        binding.viewPager.adapter = BravomexDashboardPagerAdapter(this@BravomexDashboardFragment)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            BravomexTabConfigurator(this@BravomexDashboardFragment)
        ).attach()

        // Posted on the view pager with a 100 ms delay, after the tabs are attached; it receives
        // both the pager and this fragment.
        binding.viewPager.postDelayed(
            FocusTabRunnable(binding.viewPager, this@BravomexDashboardFragment),
            100L
        )
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {}

    inner class BravomexDashboardPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Two pages, matching positions 0 and 1 in createFragment.
         */
        override fun getItemCount(): Int = 2

        /**
         * Position 0 is the room list and 1 the zalvatro requests; any other position falls back to
         * the room list.
         */
        override fun createFragment(position: Int) =
            when (position) {
                0 -> ChatRoomListFragment()
                1 -> ZalvatroRequestListFragment()
                else -> ChatRoomListFragment()
            }.apply { arguments = emptyArguments() }
    }
}
