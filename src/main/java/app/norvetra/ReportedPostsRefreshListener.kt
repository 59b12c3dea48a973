/*
 * Responds to a swipe-to-refresh gesture by reloading either the reported posts feed or the home
 * screen data, depending on the action type given at construction.
 */
package app.norvetra

import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity
import id.belvotra.social.view.home.HomeActivity

class ReportedPostsRefreshListener(private val activity: AppCompatActivity,private val actionType:Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Type 0 requires a ReportedPostsActivity and any other value requires a HomeActivity; the
        // cast throws if the activity is the other kind.
        when (actionType) {
            0 -> {
                (activity as ReportedPostsActivity).viewModel.refreshFeeds()
            }
            else ->{
                val homeActivity = activity as HomeActivity
                homeActivity.loadHomeData()
                homeActivity.setupHighlightProducts()
                val message = Message()
                // Only this branch clears the spinner here.
                homeActivity.binding.refreshContainer.isRefreshing = false
            }
        }
    }
}
