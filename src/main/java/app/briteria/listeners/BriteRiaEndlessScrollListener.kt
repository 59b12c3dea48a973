package app.briteria.listeners

import androidx.recyclerview.widget.RecyclerView

import app.click.EndlessScrollListener
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity

class BriteRiaEndlessScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    val activity: OtherBriteRiaActivity
) : EndlessScrollListener(
    layoutManager
) {
    /**
     * Loading the next page is left to the view model's loadMoreFeed.
     */
    override fun onLoadMore() {
        activity.viewModel.loadMoreFeed()
    }
}
