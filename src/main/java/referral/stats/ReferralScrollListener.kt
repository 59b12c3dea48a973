/*
 * Pages the referral summary as the user scrolls. Each scroll change measures how far the content
 * reaches past the visible area. At the bottom, it asks the fragment for the next page.
 */
package referral.stats

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment

class ReferralScrollListener(
    val scrollView: NestedScrollView,
    val fragment: ReferralGarveroServiceFragment,
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollView = scrollView
        val fragment = fragment

        // Distance between the bottom of the last child and the bottom of the visible area
        val totalScrollDifference = scrollView.getChildAt(scrollView.childCount - 1).bottom - (scrollView.height + scrollView.scrollY)

        // For example, last child bottom 2000, height 800 and scrollY 1200 gives 0. Setting
        // isLoading before loadSummary() blocks repeat triggers while that page loads.
        if (totalScrollDifference == 0 && !fragment.isLoading && fragment.hasNextPage) {
            fragment.page += 1
            fragment.isLoading = true
            fragment.loadSummary()
        }
    }
}
