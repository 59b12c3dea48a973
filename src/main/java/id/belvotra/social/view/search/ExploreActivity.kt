/*
 * Builds the explore screen: a horizontal carousel of suggested friends, a study room banner, a
 * popup banner and a button that returns to search. onCreate wires up the injected adapter,
 * observer and tracker. Each onResume starts a fresh fetch, and its results reach the carousel
 * through the observed resultsList. The activity returns result 201 by default and 200 when the
 * user picks the leader and community search button.
 */
package id.belvotra.social.view.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsTracker
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.visible
import app.logging.ViewUtils
import app.binding4.SuggestionsBinding
import ui.images.SpacingItemDecoration
import app.dialog.BelvotraAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.explore.SuggestedFriendsActivity
import id.belvotra.social.view.explore.SuggestedFriendsCarousalAdapter
import id.belvotra.social.view.explore.SuggestedFriendsObserver
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.navigation2.createIntentIfClassExists
import javax.inject.Inject
import app.image3.ImageTagProvider
import dagger.android.AndroidInjection
import tracking.ScreenTrackingEvents

class ExploreActivity : BaseNavigationActivity(), ImageTagProvider {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var suggestedFriendsCarousalAdapter: SuggestedFriendsCarousalAdapter

    @Inject
    lateinit var suggestedFriendsObserver: SuggestedFriendsObserver

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Assigned at the start of onCreate before any other use; since it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding: SuggestionsBinding

    /**
     * shows a [BelvotraAlertDialog] with
     * content setup for Gugus Belvotra
     */
    fun showGugusBelvotraPopup() {
        // The negative button is hidden, so the only button left is the action button, which just
        // dismisses the dialog.
        BelvotraAlertDialog(this, true).apply {
            setImage(ContextColorCompat.getDrawable(this@ExploreActivity, R.drawable.ic_gugus_belvotra_vector))
            setTitleText(getString(R.string.gugus_belvotra_popup_title))
            setSubtitle(getString(R.string.gugus_belvotra_popup_message))
            setActionText(getString(R.string.gugus_belvotra_popup_positive_button))
            setActionClickListener(View.OnClickListener {
                dismiss()
            })
            negativeButton.visible(false)
        }.showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestionsBinding.bind(
            layoutInflater.inflate(
                R.layout.explore_activity,
                null,
                false
            )
        )
        setContentView(binding.root)
        // Injection must run before any injected field is read below; moving it after the carousel
        // setup would hit uninitialized lateinit properties.
        AndroidInjection.inject(this)
        // The default result 201 covers every exit except the search button, which replaces it
        // with 200, so a caller can tell the two apart.
        setResult(201)

        // Relaunch the app from its launch entry when a restart is pending
        if (msaPrefManager.isLocationEnabled()) {
            val intent: Intent? =
                packageManager.getLaunchIntentForPackage(applicationContext.packageName)
            startActivity(intent)
            // finishAffinity does not return from this method, so the rest of the setup still runs
            // on the activity being closed.
            finishAffinity()
        }

        binding.suggestedCommunityHeader.visible(false)
        binding.suggestedCommunity.visible(false)
        binding.buttonGugusBelvotraBanner.setOnClickListener(
            DebouncedClickListener(600L) {
                showGugusBelvotraPopup()
            }
        )
        binding.searchLeaderCommunities.setOnClickListener {
            // Replaces the default 201 so the caller knows the user asked for leader and community
            // search.
            setResult(200)
            finish()
        }

        with(binding) {
            with(suggestedPeople) {
                layoutManager = LinearLayoutManager(
                    this@ExploreActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val padding = this@ExploreActivity.resources.getDimensionPixelOffset(R.dimen.padding_half)
                addItemDecoration(SpacingItemDecoration(padding))
                adapter = suggestedFriendsCarousalAdapter
                // The adapter keeps this activity reference until onDestroy clears it.
                suggestedFriendsCarousalAdapter.exploreActivity = this@ExploreActivity
                suggestedFriendsObserver.resultsList.observe(
                    this@ExploreActivity,
                    androidx.lifecycle.Observer { leaderResults ->
                        if (leaderResults.isEmpty) {
                            suggestedFriendGroup.visibility = View.GONE
                            noFriendSuggestions.visibility = View.VISIBLE
                        } else {
                            suggestedFriendGroup.visibility = View.VISIBLE
                            noFriendSuggestions.visibility = View.GONE
                        }
                        suggestedFriendsCarousalAdapter.setResults(leaderResults)
                    })
            }
            // Set in onCreate so the value is already in place for the first fetch, which onResume
            // makes after onCreate.
            suggestedFriendsObserver.page = 5

            suggestedPeopleSeeAll.setOnClickListener(
                DebouncedClickListener(600L) {
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "ExploreAllSuggestedPeopleClicked",
                            mapOf("current_page" to getTag())
                        )
                    )
                    startActivity(
                        Intent(
                            this@ExploreActivity,
                            SuggestedFriendsActivity::class.java
                        )
                    )
                }
            )
        }

        binding.viewStudyRoom.root.setOnClickListener(
            DebouncedClickListener(600L) {
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "LearningBannerExploreClicked",
                        mapOf("current_page" to getTag())
                    )
                )
                // The study room screen is launched by class name; when createIntentIfClassExists
                // returns null, nothing starts, but the click has already been tracked.
                createIntentIfClassExists(
                    "id.belvotra.xstudyroom.presentation.StudyRoomMainActivity",
                    MsaNavigation.packageName
                )?.let {
                    startActivity(it)
                }
            }
        )

        with(binding.toolbar) {
            setToolbarTitle(getString(R.string.add_friend_explore_toolbar))
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(
                    this@ExploreActivity,
                    R.color.background_card
                )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            attachToActivity(null)
            setSupportActionBar(this)
        }

        // A missing extra defaults to false, so the popup opens at creation only when the
        // launching intent set the flag to true.
        intent.getBooleanExtra("INTENT_SHOULD_SHOW_BELVOTRA_SOCMED_GROUP_POP_UP", false)
            .takeIf { it == true }?.run {
                showGugusBelvotraPopup()
            }
    }

    /**
     * to release reference RecyclerView holds to manage memory leak prevention
     */
    override fun onDestroy() {
        suggestedFriendsCarousalAdapter.exploreActivity = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home comes from the toolbar registered as the support action bar; finishing here
            // keeps the default result 201.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * fetches suggested friends for the last search query stored in prefs,
     * showing the progress bar until results arrive
     */
    override fun onResume() {
        super.onResume()

        // The bar stays visible until onResultAvailable hides it, and each resume shows it again
        // because a new fetch starts.
        binding.progressBar.visibility = View.VISIBLE

        val query: String? = msaPrefManager.getPhoneNumber()
        // A null stored value becomes an empty string instead of skipping the fetch.
        suggestedFriendsObserver.fetch(query ?: "",
            onResultAvailable = {
                binding.progressBar.visibility = View.GONE
            })

        // The screen view is tracked on every resume, not only on first creation.
        ViewUtils.trackScreenView(this, ScreenTrackingEvents.Screen.EXPLORE)
    }

    override fun getTag() = "Explore page"
}
