/*
 * Community news feed screen: a header of leader communities above a paged feed of posts. onCreate
 * injects dependencies, inflates the binding and gets the view model. It then wires pagination,
 * pull-to-refresh and the post more-menu, starts the initial loads and observes the view model's
 * LiveData. Each page state is rendered through CommunityListPageStateRenderer, and post callbacks
 * from the feed are forwarded to a PostActionHandlerImpl. Sharing a post can append the user's
 * referral code, and it stores the post data in preferences before the next screen opens.
 */
package id.belvotra.social.view.community

import app.dialog.BelvotraAlertDialog
import app.ui.support.InAppMessagingHelper
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.community3.CommunityListActionListener
import app.community3.CommunityListPaginationListener
import app.binding4.CommunityNewsFeedBinding
import androidx.core.content.res.ResourcesCompat
import app.clipboard.EventObserver
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import app.referral2.ReferralResult
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMenuHandler
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl
import id.belvotra.social.feature.norvetra.presentation.epoxy.PostActionHandlerImpl
import id.belvotra.social.feature.norvetra.util.FeedsBehaviorDelegateImpl
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import dagger.android.AndroidInjection
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.prefs.AppUtils.Companion.showShortToast
import app.prefs.AppUtils
import app.ui.listener.ShareDialogHandler
import app.social.feed.PostActionListener
import app.image3.ImageTagProvider
import tracking.ScreenTrackingEvents
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils

/**
 * Every PostActionListener callback below forwards unchanged to postActionHandler, which is
 * attached to this activity and its lifecycle in onCreate.
 */
class CommunityListsActivity : BaseNavigationActivity(), PostActionListener, ImageTagProvider {

    /**
     * Set by AndroidInjection.inject in onCreate, so it must not be read before that call; the
     * same holds for the two injected fields below.
     */
    @Inject
    lateinit var prefs: PreferenceStore

    @Inject
    lateinit var shareDialogHandler: ShareDialogHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate and read by the renderer and the lazy feedMoreMenu, so it must be set
     * before either runs.
     */
    lateinit var viewModel: CommunityListViewModel

    /**
     * Stays null when the RecyclerView has no layout manager at onCreate; every use is null-safe.
     */
    var scrollListener: CommunityListPaginationListener? = null

    // Start time of the current visible session, sent with the analytics events
    private var eventCycle = 0L

    /**
     * For request codes 1 and 87613, result 201 resets pagination and reloads the feed. For 17415
     * the returned post id is refreshed on its own, with false for result 202 and true for 203.
     * Every other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1,
            87613 -> {
                if (resultCode == 201) {
                    scrollListener?.resetState()
                    viewModel.refreshFeeds()
                }
            }
            17415 -> {
                val postId = data?.getStringExtra("EXTRA_POST_ID").orEmpty()
                // A missing extra becomes "" through orEmpty, so both null and blank ids end here.
                if (postId.isBlank()) return
                when (resultCode) {
                    202 -> {
                        viewModel.refreshSinglePost(postId, false)
                    }
                    203 -> {
                        viewModel.refreshSinglePost(postId, true)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private val postActionHandler = PostActionHandlerImpl()
    lateinit var binding: CommunityNewsFeedBinding
    private val behaviorDelegate = FeedsBehaviorDelegateImpl()
    /**
     * Built on first use and shared by the report flow and the share dialog.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    /**
     * Built on first use; its single action button goes to a CommunityListActionListener holding
     * this activity.
     */
    val successDialogReportPost: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.BelvotraAlertDialogFactory.create(this, true).apply {
            setImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.social2_report_sent,
                    null
                )
            )
            setTitleText(getString(R.string.social2_report_send))
            setActionText(getString(R.string.ok))
            setActionClickListener(CommunityListActionListener(this@CommunityListsActivity))
            // The negative button is hidden, so the dialog offers only one action.
            ViewUtils.setVisible(negativeButton, false)
            setSubtitleVisible(false)
            setCardColor(R.color.white_base)
            BelvotraAlertDialog.setImageWidth(
                this,
                resources.getDimensionPixelSize(R.dimen._120sdp)
            )
        }
    }

    /**
     * viewModel is lateinit, so this must not be touched before onCreate assigns it.
     * canReact and userId are read once, on first access, and later changes are not
     * picked up.
     */
    private val feedMoreMenu: FeedMenuHandler by lazy {
        FeedMoreMenuImpl(
            this,
            this,
            supportFragmentManager,
            viewModel.canReact,
            viewModel.userId
        )
    }

    /**
     * Holds the same string as getTag(). The analytics calls merge extra keys onto it with +,
     * which creates a new map each time.
     */
    private val trackingProperties = mapOf("current_page" to "Community newsfeed page")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory and shareDialogHandler are used a few lines
        // below.
        AndroidInjection.inject(this)
        binding = CommunityNewsFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[CommunityListViewModel::class.java]

        shareDialogHandler.attachActivity(this)

        shareSocmedWrapper.showInActivity(this, getTag())
        behaviorDelegate.attachActivity(this)
        behaviorDelegate.registerBackPressHandler(binding.refreshContainer)
        postActionHandler.attach(this, lifecycle)
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.leader_communities))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(
                    this@CommunityListsActivity,
                    R.color.background_card
                )
            )
            setActionButtonVisibility(
                MsCompoundToolbar.ToolbarVisibility.VisibleState
            )
            attachToActivity(this@CommunityListsActivity)
        }

        binding.communityNewsFeed.apply {
            // Pagination is wired only when a layout manager is already set at this point;
            // otherwise scrollListener stays null.
            layoutManager?.let {
                scrollListener = CommunityListPaginationListener(it, this@CommunityListsActivity)
                addOnScrollListener(scrollListener!!)
            }
            // Starts with an empty model build until handlePageState supplies a renderer.
            withModels {
            }
        }
        // Deleting passes straight to the view model. Reporting calls the view model and also logs
        // a ReportPostClicked event with the post id and this screen's tag.
        postActionHandler.moreMenuClickListener = {
            feedMoreMenu.showMenu(
                post = it,
                reasons = viewModel.reactionTypes,
                onClickDelete = viewModel::deletePost,
                onClickReport = { feed, reason ->
                    viewModel.reportUnreportPost(feed, reason)
                    eventAnalytics.trackEvent(
                        Event(
                            "ReportPostClicked",
                            mapOf(
                                "content_post_id" to feed.id,
                                "current_page" to getTag()
                            )
                        )
                    )
                },
            )
        }

        // Pagination state is reset before the reload, so scrolling starts again from the first
        // page.
        binding.refreshContainer.setOnRefreshListener {
            scrollListener?.resetState()
            viewModel.refreshFeeds()
        }
        // Skips a second community fetch while one is already loading, for example when the
        // retained view model outlives a recreated activity.
        if (viewModel.leaderCommunitiesState.value !is ApiResult.Loading) {
            viewModel.getLeaderCommunities()
        }
        // The feed and referral code are requested on every onCreate, including recreation.
        viewModel.refreshFeeds()
        viewModel.getReferralCode()
        viewModel.deletePostResult.observe(this, EventObserver { result ->
            if (!result)
                showSnackbar(
                    binding.root,
                    getString(R.string.app_post_delete_failed)
                )

        })
        viewModel.reportResultLiveData.observe(this, EventObserver {
            when {
                it is ApiResult.Loading -> stateDialog.showGenericError()
                // Success closes the state dialog and shows the lazily built report-sent dialog.
                it is ApiResult.Success -> {
                    stateDialog.dismiss()
                    successDialogReportPost.showDialog()
                }
                it is ApiResult.Failure -> {
                    stateDialog.dismiss()
                    // On HTTP 400 the server's error.message is toasted, and nothing is shown if
                    // that field is missing, since optString with a null fallback yields null.
                    // Every other failure shows a generic message.
                    if (it.responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        it.errorJsonObj?.optJSONObject("error")?.optString("message", null)?.let { errorMessage ->
                            showShortToast(this, errorMessage)
                        }
                    } else {
                        showShortToast(
                            this,
                            getString(R.string.social2_failed_to_report_post)
                        )
                    }
                }
            }
        })
        // Page states go to a CommunityListStateObserver built with this activity; handlePageState
        // is the method here that renders such a state.
        viewModel.communityListPageState().observe(
            this,
            CommunityListStateObserver<CommunityListViewModel.PageState>(this)
        )
        viewModel.updateProductTiles()
    }

    override fun onPause() {
        // Closes the visible session begun in onResume with the same eventCycle value;
        // count_refresh is always sent as "0".
        InAppMessagingHelper.logAnalyticsEvent(
            "CommunityNewsfeedEnded",
            trackingProperties + mapOf(
                "count_refresh" to 0.toString(),
                "event_cycle" to eventCycle.toString()
            ),
            eventAnalytics
        )
        super.onPause()
    }

    override fun onResume() {
        // Set before the loaded event, so the loaded and ended events of one visible session share
        // this value.
        eventCycle = System.currentTimeMillis()
        InAppMessagingHelper.logAnalyticsEvent(
            "CommunityNewsfeedLoaded",
            trackingProperties + mapOf("event_cycle" to eventCycle.toString()),
            eventAnalytics
        )
        super.onResume()
        ViewUtils.trackScreen(this, ScreenTrackingEvents.CommunityPage)
    }

    override fun openActorProfile(actorId: String) {
        postActionHandler.openActorProfile(actorId)
    }

    override fun onEmbeddedProductClicked(post: FeedModel, data: EmbeddedProductCardView.EmbeddedProductData) {
        postActionHandler.onEmbeddedProductClicked(post, data)
    }

    override fun onMoreMenuClick(post: FeedModel) {
        postActionHandler.onMoreMenuClick(post)
    }

    override fun openProductDetail(post: FeedModel, sku: String) {
        postActionHandler.openProductDetail(post, sku)
    }

    override fun openCommunityProfile(communityId: String, communityName: String) {
        postActionHandler.openCommunityProfile(communityId, communityName)
    }

    override fun onPostViewed(postId: String) {
        postActionHandler.onPostViewed(postId)
    }

    override fun openPostActionUrl(postActionUrl: String) {
        postActionHandler.openPostActionUrl(postActionUrl)
    }

    override fun openDetailedPost(
        postId: String,
        actorId: String,
        isSubscription: Boolean,
        post: FeedModel
    ) {
        postActionHandler.openDetailedPost(postId, actorId, isSubscription, post)
    }

    override fun openGarveroMain(postId: String, source: String) {
        postActionHandler.openGarveroMain(postId, source)
    }

    /**
     * Used as the current_page value in the report event and passed when the share wrapper is
     * shown.
     */
    override fun getTag(): String = "Community newsfeed page"

    /** Rebuilds the communities header and the feed for each new page state. */
    internal fun handlePageState(pageState: CommunityListViewModel.PageState) {
        // Each call installs a new renderer, so the whole model list is rebuilt from both parts of
        // the page state.
        binding.communityNewsFeed.withModels(
            CommunityListPageStateRenderer(
                pageState.socialFeedState,
                this,
                pageState.fetchLeaderCommunitiesState
            )
        )
    }

    /**
     * Displays a share dialog for sharing the post across social media platforms.
     *
     * For group or achievement events on the current user's own posts, the referral code
     * is appended to the share text, or requested again when it could not be loaded.
     *
     * The share dialog callbacks store the original post and current post data in preferences,
     * then the dialog state is updated and the dialog is shown with the post's images.
     *
     * @param feedModel The feed item to be shared.
     * @param autoPostEvent Represents the auto post event that needs to be shared.
     * @param shareText Mutable reference to the text that will be shared with the post.
     */
    fun showShareDialog(
        feedModel: FeedModel,
        autoPostEvent: AutoPostEvent,
        shareText: Ref.ObjectRef<String>
    ) {
        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // Check if the post belongs to the current user or is from the current user's leader profile
            val isPostFromCurrentUser =
                (prefs.getPhoneNumber() == feedModel.actorId
                        || prefs.getPhoneNumber() == feedModel.briteRia.id)

            // Only group or achievement events on the user's own posts get the referral code
            val shouldAddReferralCode =
                (autoPostEvent.isGroup() || autoPostEvent == AutoPostEvent.ACHIEVEMENT_SHARED)
                    .takeIf { isPostFromCurrentUser } ?: false

            if (shouldAddReferralCode) { // Append the referral code to the share text
                (viewModel.referralInfo.value
                        as? ReferralResult.ReferralData.ReferralCodeResult)?.let {
                    val code = it.referralCode.result?.code.orEmpty()
                    shareText.element =
                        "${shareText.element}${
                            buildString {
                                if (code.isNotBlank()) {
                                    append("\n\n")
                                    append(
                                        resources.getString(
                                            id.belvotra.referral.R.string.referral_share_text,
                                            code
                                        )
                                    )
                                }
                            }
                        }"
                } ?: (viewModel.referralInfo.value as? ReferralResult.Error)?.let {
                    // When the last fetch failed, the user is told and a new fetch starts, but
                    // this share goes ahead without a code. Any other referral value adds nothing.
                    showShortToast(
                        this@CommunityListsActivity,
                        getString(id.belvotra.referral.R.string.get_referral_code_failure)
                    )
                    viewModel.getReferralCode()
                }
            }

            // Show the share dialog using the handler
            shareSocmedWrapper.apply {
                setOnDismiss {
                    // The shared post's source data is saved as the original when present,
                    // otherwise the post itself. Both keys are written before openCreatePost runs.
                    prefs.putValue(
                        "ORIGINAL_POST_DATA",
                        AppUtils.toPost(feedModel.sharedPostData ?: feedModel),
                        Post::class
                    )
                    prefs.putValue(
                        "CURRENT_POST_DATA",
                        AppUtils.toPost(feedModel),
                        Post::class
                    )
                    shareDialogHandler.openCreatePost()
                }
                setOnConfirm {
                    // showCommunityPicker is deferred until the activity is resumed, and it stores the
                    // same two keys as the dismiss path.
                    lifecycleScope.launchWhenResumed {
                        shareDialogHandler.showCommunityPicker {
                            prefs.putValue(
                                "ORIGINAL_POST_DATA",
                                AppUtils.toPost(feedModel.sharedPostData ?: feedModel),
                                Post::class
                            )
                            prefs.putValue(
                                "CURRENT_POST_DATA",
                                AppUtils.toPost(feedModel),
                                Post::class
                            )
                        }
                    }
                }
                updateState(
                    true,
                    prefs.isOnboardingComplete(),
                    false
                )
                // Shows the dialog with the share text, which may now include the referral code,
                // and the post's image URLs.
                showDialog(
                    shareText.element,
                    viewModel.collectFeedImageUrls(feedModel),
                    null,
                    stateDialog
                )
            }
        }
    }
}
