package id.belvotra.social.view.community

import androidx.lifecycle.Observer

/**
 * handle when the page state changed, the changed state will be handled here
 *
 * @param activity instance of activity
 */
internal class CommunityListStateObserver<T>(
    private val activity: CommunityListsActivity
) : Observer<CommunityListViewModel.PageState?> {
    /**
     * Null states are dropped, so the activity only ever handles a non-null PageState.
     */
    override fun onChanged(pageState: CommunityListViewModel.PageState?) {
        pageState ?: return

        activity.handlePageState(pageState)
    }
}
