/*
 * Supplies two referral statistics pages to a ViewPager2, with the Garvero service page at
 * position 0 and the other services page at 1, plus a tab title for each.
 */
package app.referral

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment
import id.belvotra.referral.presentation.referralstats.fragments.ReferralOtherServicesFragment

class ReferralPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Must stay in step with the cases in createFragment and getPageTitle.
     */
    override fun getItemCount(): Int = 2

    /** The tab label of each page: the group service's statistics, then the other services'. */
    fun getPageTitle(position: Int): CharSequence = if (position == 0) "Garvero" else "Other services"

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ReferralGarveroServiceFragment()
            // Only this page receives arguments; any position other than 0 or 1 falls through to
            // an empty Fragment.
            1 -> ReferralOtherServicesFragment().apply {
                arguments = bundleOf("ini" to "itu", "dan" to "seterusnya")
            }
            else -> Fragment()
        }
    }
}
