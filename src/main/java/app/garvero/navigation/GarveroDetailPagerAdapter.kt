/*
 * Drives a two-page ViewPager2 through FragmentStateAdapter, with page 0 for sequence detail and
 * page 1 for the order summary. The order summary and the optional garvero type given at
 * construction are copied into the arguments of each order summary fragment it creates.
 */
package app.garvero.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary.OrderSummaryUiModel
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.page.arisandetailordersummary.GroupDetailOrderSummaryFragment
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.SequenceDetailFragment

class GarveroDetailPagerAdapter(
    fragment: Fragment,
    private val orderSummary: OrderSummaryUiModel,
    private val garveroType: GarveroTypeUiModel?
) : FragmentStateAdapter(fragment) {

    /**
     * Fixed at two pages. createFragment maps every position other than 0 to the order summary, so
     * raising this count without adding branches only adds more summary pages.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SequenceDetailFragment()
            else -> GroupDetailOrderSummaryFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match what GroupDetailOrderSummaryFragment reads. garveroType
                    // may be null and is then stored as null.
                    putParcelable("ORDER_SUMMARY_ARGS", orderSummary)
                    putParcelable("GARVERO_TYPE", garveroType)
                }
            }
        }
    }
}
