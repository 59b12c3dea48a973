/*
 * Applies LiveData values to DetailedPostActivity or SearchActivity depending on kind. Kind 0
 * copies a CommentInfo's comments and load-more flag into the comments adapter, sets the activity
 * as its owner and refreshes it; any other kind hands community profiles to the search adapter.
 */
package mention

import androidx.lifecycle.Observer
import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.post.reaction.CommentInfo
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.search.SearchActivity

class SearchResultsObserver(val activity: BaseNavigationActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val b = activity as DetailedPostActivity
                val info = value as CommentInfo
                val adapter = b.commentsAdapter
                adapter.comments = info.comments
                adapter.shouldLoadMore = info.shouldLoadMore
                adapter.owner = b
                // Every row is refreshed, because both the row count and the type of row 0 can
                // change.
                adapter.notifyDataSetChanged()
            }
            else -> {
                val b1 = activity as SearchActivity
                val profileList = value as ResultList<CommunityProfile>
                b1.communityResultAdapter.setResults(profileList)
                // Passes true when at least one profile came back.
                b1.updateEmptyState(profileList.results.size > 0)
            }
        }
    }
}
