/*
 * Sends LiveData values to one of several screens chosen by kind, casting target and value to the
 * types that kind expects, so a mismatch throws ClassCastException. Kind 0 drives the comment
 * input and progress bar from a loading flag, 1 reads an event token for HomeActivity, 2 calls the
 * target as a function, 3 refreshes the contact list, and any other kind feeds leader search
 * results.
 */
package mention

import android.view.View
import androidx.lifecycle.Observer
import app.clipboard.Event
import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.referral.PhoneContacts
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.social.view.referral.ContactReferralActivity
import id.belvotra.social.view.search.SearchActivity

class ObserverRouter(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val b = target as DetailedPostActivity
                val isLoading = value as Boolean
                // The comment input is enabled only while not loading, and the progress bar is
                // visible only while loading.
                b.shouldEnableCommentView(b.binding.commentInput, !isLoading)
                b.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                val b = target as HomeActivity
                // A null token skips the rest of this branch.
                val token = (value as Event<*>).getContentIfNotHandled() as String?
                if (token != null) {
                    val message = "Update user ID (" + (b.homeDataObserver.msaPreferenceManager.getUserId() ?: "") + "), FCM token(" + token + ")"
                }
            }
            2 -> {
                (target as Function1<Any?, Any?>).invoke(value)
            }
            3 -> {
                val b = target as ContactReferralActivity
                val contacts = value as PhoneContacts
                b.phoneContactViewAdapter.phoneContacts = contacts
                // The whole list is redrawn, since the contacts object is replaced outright.
                b.phoneContactViewAdapter.notifyDataSetChanged()
            }
            else -> {
                val b = target as SearchActivity
                val userList = value as ResultList<BriteRia>
                b.leaderResultAdapter.setResults(userList)
                // Passes true when at least one result came back.
                b.updateEmptyState(userList.results.size > 0)
            }
        }
    }
}
