/*
 * Runs an onboarding screen that shows suggested leaders or communities in one RecyclerView and
 * counts how many of them the user has followed. setupView builds the list and both adapters,
 * setupListener subscribes to the view model's LiveData streams, and showRecommendType swaps which
 * adapter and continue-button handler are active. The list-count and following-count observers
 * share totalNumber: the first sets the denominator, and the second compares against it to update
 * the "(n/total)" label and enable the button. A reported service failure or a back press both
 * open ExploreActivity and finish this screen.
 */
package id.belvotra.social.view.referral

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import app.camera2.MultiClickListener
import com.bumptech.glide.RequestManager
import app.binding4.AppTourSuggestionBinding
import app.otp2.DispatchClickListener
import app.ui2.ActivityObserver
import app.ui2.CallbackObserver2
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.R
import id.belvotra.social.models.login.LoadingStatus
import id.belvotra.social.models.search.RecommendType
import id.belvotra.social.view.login.SuggestionViewModel
import id.belvotra.social.view.search.ExploreActivity
import id.belvotra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.network.api.LeaderCommunityApi
import app.ui.observers.CallbackObserver
import app.prefs.PreferenceStore
import clicklisteners.BinaanRetryClickListener
import mention.ObserverRouter
import app.sheet.FunctionObserver
import app.webview.ChangeObserver
import app.suggestion.list.CommunitySuggestionAdapter
import app.suggestion.list.LeaderSuggestionAdapter
import suggestion.SpaceItemDecoration
import tracking.ScreenTrackingEvents
import app.logging.ViewUtils

/**
 * App tour screen that suggests friends to follow and communities to join.
 *
 * The continue button stays disabled until every suggested item has been confirmed.
 */
class AppTourSuggestActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var compositeBinder: PreferenceStore

    @Inject lateinit var suggestionViewModel: SuggestionViewModel
    @Inject lateinit var progressState: LeaderCommunityApi
    @Inject lateinit var requestManager: RequestManager

    @Inject lateinit var belvotraEventAnalytics: AnalyticsTracker
    /**
     * Denominator shared by the count observers and showRecommendType. It stays 0 until
     * getListCount emits, and the button-enabling check refuses to fire while it is 0.
     */
    private var totalNumber = 0

    /**
     * Starts as FRIEND, so the list-count observer writes the friend hint until showRecommendType
     * switches the type.
     */
    private var recommendType = RecommendType.FRIEND
    /**
     * Both adapters are lateinit and created only in setupView, so any observer or
     * showRecommendType call that runs before it throws.
     */
    private lateinit var friendAdapter: LeaderSuggestionAdapter
    private lateinit var communityAdapter: CommunitySuggestionAdapter

    /**
     * Attached to both "loaded" analytics events so they are attributed to this page.
     */
    internal val analyticsParams = mapOf("current_page" to "App tour suggest page")

    override fun getLayoutBinding(): ViewBinding {
        return AppTourSuggestionBinding.bind(layoutInflater.inflate(R.layout.activity_app_tour_suggest, null, false))

    }

    override fun onBackPressed() {
        // Opens ExploreActivity and finishes this screen before the default back handling runs.
        navigateToExplore()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(this, ScreenTrackingEvents.AppTourSuggest)
    }
    internal fun navigateToExplore() {
        val intent = Intent(this, ExploreActivity::class.java)
        // Asks ExploreActivity to show the group pop-up; the key has to match the one that screen
        // reads.
        intent.putExtra("INTENT_SHOULD_SHOW_BELVOTRA_SOCMED_GROUP_POP_UP", true)
        startActivity(intent)
        // Finishing drops the tour from the back stack, so Explore cannot return to it.
        finish()
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // Fills the @Inject fields. They are lateinit, so reading any of them before this call
        // throws.
        AndroidInjection.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Portrait is locked on every release except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        tourBinding.suggestionList.setHasFixedSize(true)
        val suggestLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The spacing dimension is read in pixels and truncated to an Int for the decoration.
        tourBinding.suggestionList.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.padding_half).toInt()))
        tourBinding.suggestionList.layoutManager = suggestLayoutManager

        // No adapter is attached here; the list stays empty until showRecommendType sets one.
        friendAdapter = LeaderSuggestionAdapter(
                suggestionViewModel,
                requestManager,
                belvotraEventAnalytics
        ) { position -> }
        communityAdapter = CommunitySuggestionAdapter(
                suggestionViewModel,
                requestManager,
                belvotraEventAnalytics
        ) { position -> }

        tourBinding.appTourGuide.setOnClickListener(MultiClickListener(this, 9))
    }

    override fun setupData() {
    }

    override fun setupListener() {

        // The suggestion dialog becomes visible only on SUCCESS. ERROR and any other state just
        // hide the spinner.
        suggestionViewModel.loadingStatus.observe(this@AppTourSuggestActivity,
                ChangeObserver(
                        4,
                        { result ->
                            when (result) {
                                LoadingStatus.LOADING -> {
                                   tourBinding.progressBar.visibility = View.VISIBLE
                                }
                                LoadingStatus.SUCCESS -> {
                                   tourBinding.progressBar.visibility = View.GONE
                                   tourBinding.suggestionDialog.visibility = View.VISIBLE
                                }
                                LoadingStatus.ERROR -> {
                                   tourBinding.progressBar.visibility = View.GONE
                                }
                                else -> {
                                   tourBinding.progressBar.visibility = View.GONE
                                }
                            }
                        }))

        // Every emission leaves the screen, whatever its value, because the lambda ignores
        // isServerFailure.
        suggestionViewModel.getIsServiceFailed().observe(this@AppTourSuggestActivity,
                ActivityObserver(
                        2,
                        { isServerFailure ->
                            navigateToExplore()
                        }))

        // Casts the emitted value to a leader list, replaces the adapter's whole list and redraws
        // every row.
        suggestionViewModel.getRecommendLeaderList().observe(this@AppTourSuggestActivity,
                CallbackObserver2(
                        { friends: Any? ->
                            friendAdapter.leaders = friends as List<BriteRia>
                            friendAdapter.notifyDataSetChanged()
                            belvotraEventAnalytics.trackEvent(Event("AppTourSuggestedPeopleLoaded", analyticsParams))
                        },
                        2))

        // Mirrors the leader observer for communities, with its own analytics event.
        suggestionViewModel.getRecommendCommunityList().observe(this@AppTourSuggestActivity,
                FunctionObserver(
                        0,
                        { communities ->
                            communityAdapter.communities = communities as List<CommunityProfile>
                            communityAdapter.notifyDataSetChanged()
                            belvotraEventAnalytics.trackEvent(Event("AppTourSuggestedCommunityLoaded", analyticsParams))
                        }))

        // Each emission resets the label to zero followed. For example, a total of 5 gives
        // "(0/5)", because trimIndent strips the raw string's indentation and its blank first and
        // last lines.
        suggestionViewModel.getListCount().observe(this@AppTourSuggestActivity,
                ObserverRouter(
                        { total: Any? ->
                            totalNumber = total as Int
                            // For COMMUNITY the fixed join hint from showRecommendType is kept.
                            if (recommendType == RecommendType.FRIEND) {
                                tourBinding.suggestionHint.text = resources.getString(R.string.app_tour_follow_friend_hint, total)
                            }
                            tourBinding.suggestionCount.text = """
               (0/$total)
            """.trimIndent()
                        },
                        2))

        // Example with totalNumber 5: following 3 shows "(3/5)" and leaves the button alone, and
        // following 5 shows "(5/5)" and enables it. Following 6 changes neither the label nor the
        // button.
        suggestionViewModel.getFollowingCount().observe(this@AppTourSuggestActivity,
                CallbackObserver(
                        1,
                        { followingValue ->
                            val following = followingValue as Int
                            if (following <= totalNumber) {
                                tourBinding.suggestionCount.text = """
                    ($following/$totalNumber)
                """.trimIndent()
                            }

                            // Only enables the button and never disables it. Disabling happens in
                            // showRecommendType.
                            if (totalNumber != 0 && following == totalNumber) {
                                tourBinding.startAppTourBtn.isEnabled = true
                            }
                        }))
    }

    fun showRecommendType(type: RecommendType) {
        // Every switch disables the button again, so it needs a fresh following count equal to the
        // total before it can be used.
        tourBinding.startAppTourBtn.isEnabled = false
        recommendType = type
        when (type) {
            RecommendType.FRIEND -> {
                tourBinding.suggestionList.adapter = friendAdapter
                // Uses whatever totalNumber holds now, which is 0 if the list count has not
                // arrived yet.
                tourBinding.suggestionHint.text = resources.getString(R.string.app_tour_follow_friend_hint, totalNumber)
                tourBinding.startAppTourBtn.setOnClickListener(BinaanRetryClickListener(this, 9))
            }
            RecommendType.COMMUNITY -> {
                tourBinding.suggestionList.adapter = communityAdapter
                tourBinding.suggestionAction.text = resources.getString(R.string.join_community)
                tourBinding.suggestionHint.text = resources.getString(R.string.join_community_hint)
                // Replaces the friend-mode click handler, because a view keeps only one
                // OnClickListener.
                tourBinding.startAppTourBtn.setOnClickListener(DispatchClickListener(this, 6))
            }
            else -> {
            }
        }
    }

    /**
     * The cast holds as long as the base class's binding is the one built in getLayoutBinding,
     * which always returns an AppTourSuggestionBinding.
     */
    private val tourBinding get() = binding as AppTourSuggestionBinding

}
