/*
 * Supplies the three pages of the highlight pager: promo, trending and suggested products, in that
 * order.
 */
package highlight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
import id.belvotra.product_highlight.presentation.all_highlight.suggested.SuggestedProductFragment
import id.belvotra.product_highlight.presentation.all_highlight.trending.TrendingProductFragment

class HighlightPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 builds a new PromoProductFragment and position 1 uses
     * TrendingProductFragment.getInstance(). Any other position, including 2, gets
     * SuggestedProductFragment.getInstance(). These positions must stay aligned with the section
     * indexes that HighlightPageChangeListener looks up.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PromoProductFragment()
            1 -> TrendingProductFragment.getInstance()
            else -> SuggestedProductFragment.getInstance()
        }
    }
}
