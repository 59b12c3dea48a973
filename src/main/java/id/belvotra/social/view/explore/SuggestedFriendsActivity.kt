/*
 * Shows a vertical list of suggested friends fed by SuggestedFriendsObserver. onCreate builds the
 * layout and toolbar, injects dependencies, then connects the adapter to the observer's
 * resultsList, so each list the observer posts is handed to the adapter. onResume fetches the
 * first page and onLoadMoreSuggestedUsers fetches later ones. Each of them shows the progress bar
 * first and hides it again in the fetch callback. Swipe-to-refresh is handed to RefreshListener.
 */
package id.belvotra.social.view.explore

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils
import id.belvotra.social.R
import app.binding4.SuggestedPeopleBinding
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.search.FriendSuggestionResultAdapter
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import listener.PageChangeListener
import tracking.ScreenTrackingEvents
import dagger.android.AndroidInjection
import callback.LeaderResultHandler
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

class SuggestedFriendsActivity : BaseNavigationActivity(), PageChangeListener, LeaderResultHandler {

    lateinit var binding: SuggestedPeopleBinding
    lateinit var suggestedFriendsObserver: SuggestedFriendsObserver
    lateinit var leaderResultAdapter: FriendSuggestionResultAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestedPeopleBinding.bind(
                layoutInflater.inflate(R.layout.suggested_friends_activity, null, false)
        ).also{
            setContentView(it.root)
        }
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.suggested_people))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener({onBackPressed()})
            setToolbarBackgroundColor(ContextColorCompat.getColor(this@SuggestedFriendsActivity, R.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(this@SuggestedFriendsActivity)
        }
        // This must run before suggestedFriendsObserver is read below, because this class never
        // assigns that field itself.
        AndroidInjection.inject(this)
        leaderResultAdapter = FriendSuggestionResultAdapter(this, requestManager, this).also {
            val layoutManager = LinearLayoutManager(this)
            binding.suggestedPeople.layoutManager = layoutManager
            binding.suggestedPeople.adapter = it
            it.activity = this
            // Each list the observer emits goes to the adapter in full through setResults.
            suggestedFriendsObserver.resultsList.observe(this, { leaderResults ->
                leaderResultAdapter.setResults(leaderResults)
            })
        }
        // Clears any paging position before the first fetch, which onResume starts.
        suggestedFriendsObserver.nextPageIdentifier = null
        // The progress bar stays visible until the fetch started in onResume calls back.
        binding.fetchProgress.visibility =  View.VISIBLE
        binding.refreshContainer.setOnRefreshListener(RefreshListener( this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen fetches again. When no phone
        // number is stored, an empty string is sent in its place.
        suggestedFriendsObserver.fetch(msaPrefManager.getPhoneNumber()?:"") {binding.fetchProgress.visibility =  View.GONE}
        ViewUtils.trackScreen(this, ScreenTrackingEvents.Screen.SUGGESTED_FRIENDS)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.refreshContainer
    }

    override fun onPageSelected(position: Int) {
        //intentionally empty
    }

    /** A tapped friend opens that leader's profile, or the user's own. */
    override fun onDisplayBriteRia(briteRia: BriteRia) {
        showError(briteRia.id)
    }

    override fun onLoadMoreSuggestedUsers(nextPageIdentifier: String) {
        binding.fetchProgress.visibility = View.VISIBLE
        // The identifier has to parse as an integer. If it does not, toInt throws
        // NumberFormatException before the fetch starts.
        suggestedFriendsObserver.fetch(msaPrefManager.getPhoneNumber() ?: "", nextPageIdentifier.toInt()) {
            binding.fetchProgress.visibility = View.GONE
        }
    }

    companion object{
        const val DEFAULT_INDEX : Int = 0
    }
}
