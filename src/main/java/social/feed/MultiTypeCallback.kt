/*
 * Routes a swipe-to-refresh gesture to one of three screens picked by an integer type. Types 0 and
 * 1 refresh their view model's feeds. Any other value refreshes a community profile page and stops
 * the spinner at once.
 */
package social.feed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding4.CommunityTimelineBinding
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment
import id.belvotra.social.view.community.CommunityListsActivity
import id.belvotra.social.view.community_profile.CommunityProfileActivity

// Shared callback; the type selects which target and action are used
class MultiTypeCallback(
    val target: Any,
    val type: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The target must match the type, or the cast throws ClassCastException. For example, type
        // 1 with an ExplorePostFeedsFragment target fails.
        when (type) {
            0 -> {
                val feedbackSource = target as ExplorePostFeedsFragment

                feedbackSource.viewModel.refreshFeeds()
            }

            1 -> {
                val feedbackSource = target as CommunityListsActivity

                feedbackSource.viewModel.refreshFeeds()
            }

            else -> {
                val feedbackSource = target as CommunityProfileActivity

                feedbackSource.refreshPage()
                val binding = feedbackSource.getBinding() as CommunityTimelineBinding
                val swipeRefresh = binding.swipeRefresh
                swipeRefresh.isRefreshing = false
            }
        }
    }
}
