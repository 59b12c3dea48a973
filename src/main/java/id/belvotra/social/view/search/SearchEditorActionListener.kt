/*
 * Handles the keyboard's search action on the search field. It shows the progress bar, logs the
 * search, restyles the active tab and refetches that tab's results for the current text, then
 * hides the bar when the fetch calls back.
 */
package id.belvotra.social.view.search

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(private val activity: SearchActivity):
    TextView.OnEditorActionListener {
    /**
     * Other action ids are ignored. Returning false leaves the event unconsumed, so the
     * framework's default editor handling still runs.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.trackSearch(activity.binding.searchInput.text.toString(), activity.isLeaderSearch)

            if(activity.isLeaderSearch) {
                activity.showLeaderTab()
                activity.leaderResultObserver.fetch(activity.binding.searchInput.text.toString()) {
                    activity.binding.progressBar.visibility = View.GONE
                }
            }
            else {
                activity.showCommunityTab()
                activity.communityResultObserver.fetch(activity.binding.searchInput.text.toString()) {
                    activity.binding.progressBar.visibility = View.GONE
                }
            }
        }
        return false
    }

}
