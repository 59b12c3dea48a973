/*
 * Shows another leader's profile header above that leader's posts, with the list rebuilt from the
 * view model's page state. The lifecycle hooks run in this order: injection creates the view
 * model, setupView wires the toolbar, the share helpers and endless scroll, and setupData
 * subscribes and starts the first load. Header actions call the view model with the id read from
 * the intent each time, or open other screens. Failures come back as toasts, a successful block
 * closes the screen, and a successful report shows a dialog. The top-level showShareDialog uses
 * this activity's prefs, view model and share helpers, so it relies on setupView and setupData
 * having run.
 */
package id.belvotra.social.view.leader_profile

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsTracker
import app.binding4.TimelineBinding
import app.briteria.listeners.BriteRiaEndlessScrollListener
import app.briteria.listeners.PostLikeCallback
import app.clipboard.EventObserver
import app.dialog.BelvotraAlertDialog
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.prefs.AppUtils
import app.prefs.PreferenceStore
import app.referral2.ReferralResult
import app.social.epoxy.PostViewModel
import app.social.feed.FeedUiState
import app.ui.listener.ShareDialogHandler
import app.ui.listeners.ClickDispatcher
import dagger.android.AndroidInjection
import dialog2.StateDialogController
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.models.post.Post
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.social.feature.norvetra.presentation.epoxy.PostActionHandlerImpl
import id.belvotra.social.feature.norvetra.presentation.otherleader.OtherBriteRiaHeaderEpoxyView
import id.belvotra.social.feature.norvetra.presentation.otherleader.OtherBriteRiaHeaderModel
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.social.view.leader_profile.viewmodels.OtherBriteRiaViewModel
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import javax.inject.Inject

/**
 * Another leader's profile: the header with follow state and counts, then that leader's posts.
 * The leader comes from the EXTRA_OTHER_LEADER_ID extra; a pull to refresh reloads both.
 */
class OtherBriteRiaActivity : BaseActivity<TimelineBinding>(),
    OtherBriteRiaHeaderEpoxyView.ActionHandler {

    @Inject
    lateinit var prefs: PreferenceStore

    /**
     * Renames the generated getter to eventAnalyticsTracker. Without it, the property getter and
     * the explicit getEventAnalytics() below would have the same JVM signature.
     */
    @Inject
    @get:JvmName("eventAnalyticsTracker")
    lateinit var eventAnalytics: AnalyticsTracker

    @Inject
    lateinit var shareDialogHandler: ShareDialogHandler

    /**
     * showShareDialog uses this share wrapper for its dismiss and confirm callbacks and its state.
     */
    @Inject
    lateinit var shareSocmedWrapper: StateDialogController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in setupDependencyInjection. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OtherBriteRiaViewModel

    /**
     * A single handler instance is shared by every post model in the timeline and is bound to the
     * activity lifecycle in setupView.
     */
    private val postActionHandler = PostActionHandlerImpl()

    /** The share sheet's state dialog, built on the first share. */
    internal val stateDialog by lazy { StateDialog.Builder(this).build() }

    /** Shown once a report of this leader is sent; ShowOptionsDialogListener closes it. */
    val successDialog: BelvotraAlertDialog by lazy {
        // Because of lazy, the dialog is built on the first successful report and the same
        // instance is reused after that.
        BelvotraAlertDialog.BelvotraAlertDialogFactory.create(this, true).apply {
            setTitleText(getString(R.string.social2_report_send))
            setSubtitleVisible(false)
            setNegativeVisible(false)
            setActionText(getString(R.string.ok))
            setActionClickListener(app.briteria.listeners.ShowOptionsDialogListener(this@OtherBriteRiaActivity))
        }
    }

    /**
     * This explicit getter is why the property getter above is renamed.
     */
    fun getEventAnalytics(): AnalyticsTracker = eventAnalytics

    /** A missing extra gives "", for which no profile is found. */
    fun getOtherLeaderId(): String = intent.getStringExtra("EXTRA_OTHER_LEADER_ID").orEmpty()

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // Injection must come before the next line, because the factory it reads is an injected
        // field.
        AndroidInjection.inject(this)
        // The factory is an injected field, so the view model is made after injection.
        viewModel = ViewModelProvider(this, viewModelFactory)[OtherBriteRiaViewModel::class.java]
    }

    /**
     * The layout is inflated without a parent, so the root's layout_ attributes are not resolved
     * at inflation time.
     */
    override fun getLayoutBinding(): TimelineBinding =
        TimelineBinding.bind(layoutInflater.inflate(R.layout.activity_other_leader_profile, null, false))

    override fun setupView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.other_leader_profile_title))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener(ClickDispatcher(this@OtherBriteRiaActivity, 6))
            setToolbarBackgroundColor(ContextCompat.getColor(this@OtherBriteRiaActivity, R.color.background_card))
            attachToActivity(this@OtherBriteRiaActivity)
        }
        // Post actions and the two share helpers are attached here, before any post model can be
        // clicked.
        postActionHandler.attach(this, lifecycle)
        shareSocmedWrapper.showInActivity(this, "other_leader_profile")
        shareDialogHandler.attachActivity(this)
        val layoutManager = LinearLayoutManager(this)
        binding.timeline.layoutManager = layoutManager
        binding.timeline.addOnScrollListener(BriteRiaEndlessScrollListener(layoutManager, this))
    }

    override fun setupListener() {
        // Pull to refresh reloads the header and the feed separately. The spinner stops at the
        // next pageState emission, not when both loads finish.
        binding.refreshContainer.setOnRefreshListener {
            refreshData()
            viewModel.refreshFeeds()
        }
    }

    override fun setupData() {
        // Every emission stops the refresh spinner and rebuilds the whole list from the new state.
        viewModel.pageState().observe(this) { state ->
            binding.refreshContainer.isRefreshing = false
            showPage(state)
        }
        // showFailure toasts only Failure results, so successful follows make no toast.
        viewModel.followUserResult.observe(this, EventObserver { showFailure(it) })
        viewModel.unfollowUserResult.observe(this, EventObserver { showFailure(it) })
        viewModel.blockUserResult.observe(this, EventObserver { result ->
            showFailure(result)
            // showFailure does nothing on success, so a successful block simply closes the screen.
            if (result is ApiResult.Success) finish()
        })
        viewModel.muteUserResult.observe(this, EventObserver { showFailure(it) })
        viewModel.reportUserResult.observe(this, EventObserver { result ->
            showFailure(result)
            if (result is ApiResult.Success) successDialog.showDialog()
        })
        // The first load makes the same two calls as a pull to refresh.
        refreshData()
        viewModel.refreshFeeds()
        // Fetched up front so a share of the user's own group post can append the code.
        viewModel.getReferralCode()
    }

    /** Reloads the header: the profile, the follower counts and whether the user follows it. */
    fun refreshData() {
        // The id is read once here, so all three header loads request the same leader.
        val leaderId = getOtherLeaderId()
        viewModel.getBriteRia(leaderId)
        viewModel.getFollowerFollowingInfo(leaderId)
        viewModel.getLeaderFollowStatus(leaderId)
    }

    private fun showFailure(result: ApiResult<Unit>) {
        if (result is ApiResult.Failure) {
            // A Failure with no message falls back to the generic action-failed text.
            Toast.makeText(this, result.message ?: getString(R.string.other_leader_profile_action_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /** The header always comes first, under one fixed id, then one model per post. */
    private fun showPage(state: OtherBriteRiaViewModel.PageState) {
        // The post models are keyed by feed.id, so the list matches posts across rebuilds.
        binding.timeline.withModels {
            OtherBriteRiaHeaderModel()
                .setHeaderId()
                .setBriteRia(state.briteRia)
                .setFollowerFollowingInfo(state.followerFollowingInfoState)
                .setFollowStatus(state.followStatusState)
                .setActionHandler(this@OtherBriteRiaActivity)
                .addTo(this)
            val feedState = state.socialFeedState
            // Any feed state other than ShowFeed renders the header alone.
            if (feedState is FeedUiState.ShowFeed) {
                feedState.feeds.forEach { feed ->
                    PostViewModel()
                        .post(feed)
                        .postActionHandler(postActionHandler)
                        .lifecycle(lifecycle)
                        .eventAnalytics(eventAnalytics)
                        .onClickLikePost(PostLikeCallback(this@OtherBriteRiaActivity))
                        .onClickSharePost(OtherBriteRiaActivityClickListener(this@OtherBriteRiaActivity))
                        .id(feed.id)
                        .addTo(this)
                }
            }
        }
    }

    override fun onLeaderListRequested(type: LeaderListDisplayType, leaderCount: Int) {
        startActivity(Intent(this, BriteRiaListActivity::class.java).apply {
            // The list screen receives this leader's id as its identifier and the origin
            // "OtherLeaderProfile".
            putExtra("EXTRA_LEADER_LIST_TYPE_IDENTIFIER", getOtherLeaderId())
            putExtra("EXTRA_ACTION_ORIGIN_SCREEN", "OtherLeaderProfile")
            putExtra("EXTRA_ACTION_LEADER_LIST_TYPE", type.name)
            putExtra("EXTRA_ACTION_LEADER_LIST_COUNT", leaderCount)
        })
    }

    /** The header's unfollow button hands over the shown leader. */
    override fun onLeaderClick(leader: BriteRia) {
        // The leader argument is not used; the id comes from the intent, as it does for follow.
        viewModel.unfollowUser(getOtherLeaderId())
    }

    override fun onFollowClick() {
        viewModel.followUser(getOtherLeaderId())
    }

    override fun onAchievementBannerClick() {
        // When no intent is returned, no screen opens, but the click is still tracked below.
        createIntentIfClassExists(
            "id.belvotra.xachievement.presentation.AchievementMainActivity",
            MsaNavigation.packageName
        )?.apply {
            putExtra("EXTRA_ACHIEVEMENT_USER_ID", getOtherLeaderId())
            putExtra("DEEPLINK_SOURCE", "")
        }?.let(::startActivity)
        eventAnalytics.trackEvent(Event("AchievementButtonClicked", mapOf("source" to "other_profile")))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Opens the share sheet for [feed] from a leader's timeline. A group or achievement share of the
 * user's own post or group gets the user's referral code appended to [text].
 */
internal fun showShareDialog(
    activity: OtherBriteRiaActivity,
    feed: FeedModel,
    mode: AutoPostEvent,
    text: String
) = with(activity) {
    var shareText = text
    // The stored phone number is compared with both the post's actor and the post's group id. A
    // match on either one counts as the user's own post or group.
    val isMyPostOrMyGroup = prefs.getPhoneNumber() == feed.actorId || prefs.getPhoneNumber() == feed.briteRia.id
    // Only group modes and ACHIEVEMENT_SHARED are checked for a code. Any other mode shares the
    // text unchanged.
    if ((mode.isGroup() || mode == AutoPostEvent.ACHIEVEMENT_SHARED) && isMyPostOrMyGroup) {
        // The referral code is read as it is now, without waiting. If it is still loading (neither
        // a code nor an Error), this share goes out without a code.
        val referralInfo = viewModel.referralCode.value
        if (referralInfo is ReferralResult.ReferralData.ReferralCodeResult) {
            // A null or blank code appends nothing. A code such as "AB12" adds two line breaks and
            // the formatted referral text.
            val code = referralInfo.referralCode.result?.code ?: ""
            if (code.isNotBlank()) {
                shareText += "\n\n" + getString(R.string.referral_share_text, code)
            }
        } else if (referralInfo is ReferralResult.Error) {
            // The current share continues without a code, and the refetch lets a later share
            // include one.
            AppUtils.showShortToast(this, getString(R.string.get_referral_code_failure))
            viewModel.getReferralCode()
        }
    }
    shareSocmedWrapper.setOnDismiss {
        // For a reshare, ORIGINAL_POST_DATA holds the shared source post and CURRENT_POST_DATA
        // holds the reshare. For a plain post, both keys hold the same post.
        prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(feed.sharedPostData ?: feed), Post::class)
        prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(feed), Post::class)
        shareDialogHandler.openCreatePost()
    }
    shareSocmedWrapper.setOnConfirm {
        // The picker waits until the activity is resumed before it opens.
        lifecycleScope.launchWhenResumed {
            shareDialogHandler.showCommunityPicker {
                prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(feed.sharedPostData ?: feed), Post::class)
                prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(feed), Post::class)
            }
        }
    }
    shareSocmedWrapper.updateState(true, prefs.isOnboardingComplete(), false)
    // The text and images are passed only after both callbacks are set.
    shareSocmedWrapper.showDialog(shareText, viewModel.collectFeedImageUrls(feed), null, stateDialog)
}
