/*
 * Shows the referral statistics screen: a toolbar set as the activity's action bar, a tabbed
 * ViewPager whose titles come from ReferralPagerAdapter, a heading with the month and year from
 * the navigation arguments, and a total count. The navigation arguments drive both the header text
 * and how menu actions are handled. When the screen was opened as the root of the stack, every
 * menu item goes to the activity's back press. Otherwise only the home button navigates up.
 */
package id.belvotra.referral.presentation.referralstats.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.referral.ReferralPagerAdapter
import app.util.AppUtils.Companion.createLocaleDateFormat
import app.util.AppUtils.Companion.parseDateToCalendar
import base.BaseBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.referral.R
import app.referral.binding.ReferralTabsBinding as FragmentReferralStatsDashboardBinding
import referral.stats.ReferralStatsDashboardFragmentArgs
import referral.stats.TabSelectedListener
import java.util.Calendar

class ReferralStatsDashboardFragment : BaseBindingFragment<FragmentReferralStatsDashboardBinding>() {
    /**
     * Read lazily from the fragment's arguments on first use, so nothing is parsed until
     * onViewCreated or a menu event needs it.
     */
    private val navArgs by navArgs<ReferralStatsDashboardFragmentArgs>()
    /**
     * Assigned only in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentMonthCalendar: Calendar

    /**
     * The view is always inflated unattached and then added by hand when attachToRoot is true, so
     * the binding is made from the inflated view itself rather than from the container.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralStatsDashboardBinding
        get() = { inflater, container, attachToRoot ->
            val view: View =
                inflater.inflate(R.layout.fragment_referral_stats_dashboard, container, false)
            if (attachToRoot) container?.addView(view)
            FragmentReferralStatsDashboardBinding.bind(view)
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opened as the root of the stack: any menu action closes the host activity
        if (navArgs.isRootStack) {
            activity?.onBackPressed()
            return true
        }
        // Reached only when the screen is not the stack root, so here the home button pops the nav
        // graph instead of leaving the activity.
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment gets no onOptionsItemSelected callbacks.
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        val toolbar = binding.toolbar
        toolbar.setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
        toolbar.setToolbarTitle(getString(R.string.referral_manage_referral))
        toolbar.attachToActivity(null)
        appCompatActivity.setSupportActionBar(toolbar)
        val referralPagerAdapter = ReferralPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = referralPagerAdapter
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // The adapter is set before attach, because the mediator reads it to build one tab per
        // page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = referralPagerAdapter.getPageTitle(position)
        }.attach()
        // The month is not zero-padded, so month 3 gives a string ending in "-3-01".
        currentMonthCalendar = parseDateToCalendar("${navArgs.year}-${navArgs.month}-01")
        binding.titleText.text = getString(
            R.string.referral_stats_title,
            createLocaleDateFormat("MMMM y").format(currentMonthCalendar.time)
        )
        binding.totalCountText.text = "${navArgs.totalZalvatroCount}"
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
