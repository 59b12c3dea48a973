/*
 * Ends a refresh however the results turn out, even when they are null: it stops the swipe spinner
 * and hides the fetch progress bar through the activity's binding.
 */
package id.belvotra.social.view.explore

import android.view.View
import id.belvotra.leaderprofiledata.data.dto.ResultList

internal class RefreshResultsCallback (private val activity: SuggestedFriendsActivity) : (ResultList<*>?) ->Unit {

    override fun invoke(p1: ResultList<*>?) {
        activity.binding.refreshContainer.isRefreshing = false
        activity.binding.fetchProgress.visibility = View.GONE
    }
}
