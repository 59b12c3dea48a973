/*
 * Runs a search screen that switches between leader and community results in one list by swapping
 * which adapter the list shows. Two result observers run fetches for the typed text, and each
 * fetch shows the progress bar until its completion callback hides it. The router fields subscribe
 * to each observer's results list, with this activity as owner. isLeaderSearch records the active
 * tab and is read by SearchEditorActionListener to pick which observer the keyboard search runs.
 * Paging callbacks from the adapters turn a page identifier into an offset and fetch the next
 * slice of results for the same text.
 */
package id.belvotra.social.view.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.SearchActivityBinding
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils
import id.belvotra.social.R
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.community.CommunityResultAdapter
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.image3.ImageTagProvider
import app.ui.support.InAppMessagingHelper
import app.ui.support.ViewClickListener
import analytics2.AnalyticsTracker
import tracking.ScreenTrackingEvents
import mention.ObserverRouter
import mention.SearchResultsObserver
import listener.PaginationListener
import listener.SearchScreenListener
import dagger.android.AndroidInjection
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.community.CommunityProfile

class SearchActivity : BaseNavigationActivity(), PaginationListener, SearchScreenListener, ImageTagProvider {
    lateinit var leaderResultAdapter: LeaderResultAdapter

    /**
     * Not assigned in this class, so it must be set before onCreate subscribes to its results
     * list, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var leaderResultObserver: LeaderResultListObserver
    val leaderResultsObserver = ObserverRouter(this, 4)

    lateinit var communityResultObserver: CommunityResultListObserver
    val communityResultsObserver = SearchResultsObserver(this, 1)

    lateinit var communityResultAdapter: CommunityResultAdapter

    lateinit var binding: SearchActivityBinding
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    /**
     * Set by the tab buttons and read when a search is run, to choose both the observer that
     * fetches and the analytics event that is logged.
     */
    var isLeaderSearch: Boolean = true

    companion object {
        const val initialSearchTab = 0
    }

    /**
     * Fetches leader results for the current input starting at offset. The bar shown here is
     * hidden only when the fetch invokes its callback.
     */
    override fun onClickOfMoreLeaderProfiles(offset: Int) {
        binding.progressBar.visibility = View.VISIBLE
        leaderResultObserver.fetch(binding.searchInput.text.toString(), offset
        ) {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onClickOfMoreCommunityProfiles(offset: Int) {
        binding.progressBar.visibility = View.VISIBLE
        communityResultObserver.fetch(binding.searchInput.text.toString(), offset
        ) {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Each tab method restyles both buttons and points the list at one adapter. Both adapters must
     * already be assigned, which onCreate does before any button can be tapped.
     */
    fun showCommunityTab() {
        binding.leadersButton.setBackgroundResource(R.drawable.light_color_unselected_search_button_rectangle)
        binding.leadersButton.setTextColor(ContextColorCompat.getColor(this, R.color.light_text))

        binding.communitiesButton.setBackgroundResource(R.drawable.dark_color_selected_search_button_rectangle)
        binding.communitiesButton.setTextColor(ContextColorCompat.getColor(this, R.color.white))

        binding.resultsList.adapter = communityResultAdapter
    }

    fun showLeaderTab() {
        binding.leadersButton.setBackgroundResource(R.drawable.dark_color_selected_search_button_rectangle)
        binding.leadersButton.setTextColor(ContextColorCompat.getColor(this, R.color.white))

        binding.communitiesButton.setBackgroundResource(R.drawable.light_color_unselected_search_button_rectangle)
        binding.communitiesButton.setTextColor(ContextColorCompat.getColor(this, R.color.light_text))

        binding.resultsList.adapter = leaderResultAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and bound, then set as content, so the binding
        // fields refer to the views on screen.
        binding = SearchActivityBinding.bind(layoutInflater.inflate(R.layout.search_activity, null, false))
        setContentView(binding.root)

        AndroidInjection.inject(this)

        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.back))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener(View.OnClickListener {
                finish()
            })
            setToolbarBackgroundColor(ContextColorCompat.getColor(this@SearchActivity, R.color.background_card))

            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)

            attachToActivity(this@SearchActivity)
        }

        // Gives the list a vertical layout manager. Without one, RecyclerView lays out no rows.
        binding.resultsList.layoutManager = LinearLayoutManager(this)

        // Both adapters are built up front, so switching tabs only swaps the adapter and never
        // rebuilds it.
        leaderResultAdapter = LeaderResultAdapter(this, requestManager, this)
        communityResultAdapter = CommunityResultAdapter(this, requestManager, this)

        leaderResultObserver.getResultsList().observe(this, leaderResultsObserver)
        communityResultObserver.getResultsList().observe(this, communityResultsObserver)

        // Fills the no-results message with the input as it is now, which is usually empty at
        // creation. updateEmptyState rewrites the message with the current text.
        binding.noResultsText.text = resources.getString(R.string.no_results_found, binding.searchInput.text.toString())

        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))

        // A tab tap records the tab, restyles it and reruns the search for the current text with
        // no offset. It then logs the search under that tab's event name.
        binding.leadersButton.setOnClickListener {
            isLeaderSearch = true
            showLeaderTab()
            binding.progressBar.visibility = View.VISIBLE
            leaderResultObserver.fetch(binding.searchInput.text.toString()) {
                binding.progressBar.visibility = View.GONE
            }
            trackSearch(binding.searchInput.text.toString(), isLeaderSearch)
        }

        binding.communitiesButton.setOnClickListener {
            isLeaderSearch = false
            showCommunityTab()
            binding.progressBar.visibility = View.VISIBLE
            communityResultObserver.fetch(binding.searchInput.text.toString()) {
                binding.progressBar.visibility = View.GONE
            }
            trackSearch(binding.searchInput.text.toString(), isLeaderSearch)
        }
    }

    /**
     * With no results the list is hidden, and the message shows only if something was typed. For
     * example, input "abc" gives the message for "abc", while empty input hides both the list and
     * the message.
     */
    fun updateEmptyState(hasResult: Boolean) {
        if(hasResult) {
            binding.resultsList.visibility = View.VISIBLE
            binding.noResultsGroup.visibility = View.GONE
        }
        else {
            binding.resultsList.visibility = View.GONE

            if(binding.searchInput.text.toString().isEmpty())
                binding.noResultsGroup.visibility = View.GONE
            else {
                binding.noResultsText.text = resources.getString(R.string.no_results_found, binding.searchInput.text.toString())
                binding.noResultsGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        ViewUtils.trackScreenView(this, ScreenTrackingEvents.ScreenEvent.SEARCH_PAGE)
    }

    /**
     * Both events carry the same map, for example current_page "Search page" and keyword "abc".
     * Only the event name depends on the flag.
     */
    fun trackSearch(keyword: String, isLeaderSearch: Boolean) {
        val map = mapOf(
            "current_page" to tag,
            "keyword" to keyword
        )
        if(isLeaderSearch)
            InAppMessagingHelper.logAnalyticsEvent("ExplorePeopleSearched", map, belvotraEventAnalytics)
        else
            InAppMessagingHelper.logAnalyticsEvent("ExploreCommunitySearched", map, belvotraEventAnalytics)
    }

    override fun getTag(): String = "Search page"

    /** A tapped leader opens that leader's profile, or the user's own. */
    override fun onDisplayBriteRia(briteRia: BriteRia) {
        showError(briteRia.id)
    }

    /**
     * The identifier is parsed as an Int offset, so a non-numeric value throws
     * NumberFormatException.
     */
    override fun onLoadMoreRelatedUsers(nextPageIdentifier: String) {
        onClickOfMoreLeaderProfiles(nextPageIdentifier.toInt())
    }

    override fun onImageClicked(profile: CommunityProfile) {
        openCommunityProfile(profile.Id, profile.name)
    }

    override fun onTitleClicked(profile: CommunityProfile) {
        openCommunityProfile(profile.Id, profile.name)
    }

    override fun onDescriptionClicked(profile: CommunityProfile) {
        openCommunityProfile(profile.Id, profile.name)
    }

    /**
     * Opens the profile through the activity carried in the pair, not through this instance.
     */
    override fun onLayoutClicked(profileAndScreen: Pair<CommunityProfile, SearchActivity>) {
        val (profile, screen) = profileAndScreen
        screen.openCommunityProfile(profile.Id, profile.name)
    }

    override fun onMoreProfilesClick(nextPageIdentifier: String) {
        onClickOfMoreCommunityProfiles(nextPageIdentifier.toInt())
    }

    /**
     * The page number is used directly as the community offset, whichever tab is active.
     */
    override fun loadPage(page: Int) {
        onClickOfMoreCommunityProfiles(page)
    }
}
