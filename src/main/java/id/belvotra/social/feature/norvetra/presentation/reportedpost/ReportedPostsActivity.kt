/*
 * Shows the posts reported to the current user in an Epoxy list backed by ReportedPostViewModel,
 * with pull-to-refresh, paging, unreporting and sharing. setupDependencyInjection creates the view
 * model, and it must run before anything else reads viewModel, including the lazy feedMoreMenu.
 * setupView wires the toolbar, share helpers, post action handler and scrolling, then starts the
 * first load. setupListener turns feed state, delete results and unreport results into list
 * models, state views and toasts. The PostActionListener callbacks are forwarded to
 * postActionHandler, while showShareDialog builds the share text and stores post data in prefs
 * when the share dialog is dismissed or confirmed.
 */
package id.belvotra.social.feature.norvetra.presentation.reportedpost

import android.content.Intent
import android.os.Bundle
import analytics2.AnalyticsTracker
import app.binding4.ReportedPostsBinding
import app.click.EndlessScrollListener
import app.clipboard.EventObserver
import app.logging.ViewUtils
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.referral2.ReferralResult as State
import app.social.epoxy.PostViewModel
import app.social.feed.FeedUiState
import app.social.feed.PostActionListener
import app.norvetra.PostLikeClickHandler
import app.norvetra.ReportedPostHeaderModel
import app.norvetra.ReportedPostsViewModel as ReportedPostViewModel
import app.ui.listener.ShareDialogHandler
import app.prefs.AppUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import tracking.ScreenTrackingEvents
import kotlinx.coroutines.launch
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMenuHandler
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl
import id.belvotra.social.feature.norvetra.presentation.epoxy.PostActionHandlerImpl
import id.belvotra.social.feature.norvetra.util.FeedsBehaviorDelegateImpl
import id.belvotra.social.models.post.Post
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreModel
import id.belvotra.ui.widget.showSnackbar
import dialog2.StateDialogController
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Implements PostActionListener so that it can pass itself to FeedMoreMenuImpl and to every
 * PostViewModel as the postActionHandler.
 */
class ReportedPostsActivity : BaseActivity<ReportedPostsBinding>(), PostActionListener {

    @Inject
    lateinit var prefs: PreferenceStore

    @Inject
    lateinit var eventAnalytics: AnalyticsTracker

    @Inject
    lateinit var shareDialogHandler: ShareDialogHandler

    @Inject
    lateinit var shareSocmedWrapper: StateDialogController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in setupDependencyInjection, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReportedPostViewModel
    /**
     * Attached to this activity and its lifecycle in setupView, and each PostActionListener
     * override below forwards to it.
     */
    private val postActionHandler = PostActionHandlerImpl()
    private val feedsBehaviorDelegate = FeedsBehaviorDelegateImpl()
    /**
     * Built on the first share, when showShareDialog passes it to showDialog.
     */
    private val stateDialog by lazy { StateDialog.Builder(this).build() }
    /**
     * canReact and userId are read once, on first access, and handed to the constructor, so later
     * changes in the view model are not seen by this menu.
     */
    private val feedMoreMenu by lazy {
        FeedMoreMenuImpl(
            this,
            this,
            supportFragmentManager,
            viewModel.canReact,
            viewModel.userId
        )
    }

    /**
     * Inflated with no parent, and bind wraps the resulting root view.
     */
    override fun getLayoutBinding() =
        ReportedPostsBinding.bind(layoutInflater.inflate(R.layout.activity_reported_posts, null, false))

    /**
     * Handles only requestCode 17415 and skips a blank post id, including a missing extra, which
     * orEmpty turns into "". For example, result 203 with id "p1" calls refreshSinglePost("p1",
     * true), result 202 passes false, and any other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17415) {
            val postId = data?.getStringExtra("EXTRA_POST_ID").orEmpty()
            if (postId.isNotBlank()) {
                when (resultCode) {
                    202 -> {
                        viewModel.refreshSinglePost(postId, false)
                    }
                    203 -> {
                        viewModel.refreshSinglePost(postId, true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the screen view again.
        ViewUtils.trackScreen(this, ScreenTrackingEvents.ScreenEvent.REPORTED_POSTS)
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        // Must run after AndroidInjection.inject, since viewModelFactory is an injected lateinit and would
        // throw if read earlier.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReportedPostViewModel::class.java]
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.reported_posts))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener { onBackPressed() }
            attachToActivity(null)
        }
        // The share helpers are bound to this activity here, before showShareDialog can use them.
        shareDialogHandler.attachActivity(this)
        shareSocmedWrapper.showInActivity(this, "feeds_laporan")
        feedsBehaviorDelegate.attachActivity(this)
        feedsBehaviorDelegate.registerBackPressHandler(binding.refreshContainer)
        postActionHandler.attach(this, lifecycle)
        // Opens the more menu for a post with the view model's reaction types,
        // viewModel::deletePost as the delete action, and an unreport action for the report
        // option.
        postActionHandler.moreMenuClickListener = { post ->
            (feedMoreMenu as FeedMenuHandler).showMenu(
                post,
                viewModel.reactionTypes,
                viewModel::deletePost,
                { postWantToReport, reason ->
                    viewModel.adminUnreportPost(postWantToReport)
                    // This event is logged right after the unreport is requested, whatever its
                    // outcome; the result toast comes later through viewModel.events.
                    eventAnalytics.trackEvent(
                        Event(
                            "ReportPostClicked",
                            mapOf(
                                "content_post_id" to postWantToReport.postId,
                                "current_page" to "Home newsfeed page",
                            ),
                        )
                    )
                },
            )
        }
        binding.refreshContainer.setOnRefreshListener { viewModel.refreshFeeds() }
        binding.reportedPostList.apply {
            // The endless scroll listener is added only if a layout manager is already set;
            // otherwise paging relies on the load-more model's callback.
            val lm = layoutManager
            if (lm != null) {
                addOnScrollListener(object : EndlessScrollListener(lm) {
                    override fun onLoadMore() {
                        viewModel.loadMoreFeed()
                    }
                })
            }
            // Starts with an empty model build, which the first ShowFeed state replaces.
            withModels {}
        }
        viewModel.refreshFeeds()
        // Fetched up front so that state already holds a referral code when the share dialog
        // is opened.
        viewModel.getReferralCode()
    }

    override fun setupListener() {
        // Only a failed delete gives feedback here; a successful delete shows nothing.
        viewModel.deletePostResult.observe(this, EventObserver { result ->
            if (!result) {
                showSnackbar(binding.root, getString(R.string.app_post_delete_failed))
            }
        })
        // Null states are skipped. The state view stays visible only while idle; every other state
        // hides it first, and the failure and empty branches show it again.
        viewModel.norveTraState().observe(this) {
            it ?: return@observe
            val baseBinding = binding
            val stateView = baseBinding.stateView
            val isIdle = it is FeedUiState.FeedUiStateIdle
            stateView.isVisible = if (isIdle) true else false
            when {
                isIdle -> stateView.setType(MsStateView.Type.LOADING)

                // Stops the refresh spinner and shows the error, and the retry button runs a full
                // refresh.
                it is FeedUiState.RefreshFailed<*> -> {
                    val baseBinding = binding
                    baseBinding.refreshContainer.isRefreshing = false
                    val failureState = it.failureState
                    baseBinding.stateView.apply {
                        setOnRetryCallback { viewModel.refreshFeeds() }
                        showError(failureState.throwable, failureState.responseCode, failureState.message)
                        isVisible = true
                    }
                }

                // An empty list shows the EMPTY state view and builds no models, so the previous
                // models stay in the list.
                it is FeedUiState.ShowFeed -> {
                    val baseBinding = binding
                    baseBinding.refreshContainer.isRefreshing = false
                    if (it.feeds.isEmpty()) {
                        val baseBinding = binding
                        baseBinding.stateView.setType(MsStateView.Type.EMPTY)
                        baseBinding.stateView.isVisible = true
                    } else {
                        val baseBinding = binding
                        // Rebuilds the whole list on each emission: a header, then one
                        // PostViewModel per feed keyed by postId so Epoxy can diff the rows. For
                        // example, 3 feeds plus a load-more state give 5 models.
                        baseBinding.reportedPostList.withModels {
                            add(ReportedPostHeaderModel().apply { withHeaderId() })
                            it.feeds.forEach { feed ->
                                add(PostViewModel().apply {
                                    id(feed.postId)
                                    post(feed)
                                    lifecycle(this@ReportedPostsActivity.lifecycle)
                                    postActionHandler(this@ReportedPostsActivity)
                                    eventAnalytics(this@ReportedPostsActivity.eventAnalytics)
                                    shouldShowReport(viewModel.canReport)
                                    likeAnimationUrl(viewModel.likeFeedAnimation)
                                    onClickSharePost(ShareClickListener(this@ReportedPostsActivity))
                                    onClickLikePost(PostLikeClickHandler(this@ReportedPostsActivity))
                                })
                            }
                            // The load-more row is keyed by its state's hashCode, so a new
                            // load-more state gives a new row id.
                            val loadMoreState = it.loadMoreState
                            if (loadMoreState != null) {
                                DefaultLoadMoreModel(loadMoreState) { viewModel.loadMoreFeed() }
                                    .id(loadMoreState.hashCode())
                                    .addTo(this)
                            }
                        }
                    }
                }
            }
        }
        // Reports the outcome of adminUnreportPost with a toast on Success or Failure, while
        // Loading shows nothing.
        viewModel.events.observe(
            this,
            EventObserver { apiResult ->
                when (apiResult) {
                    is ApiResult.Success -> {
                        AppUtils.showShortToast(this, getString(R.string.unreport_post_success_message))
                    }
                    is ApiResult.Failure -> {
                        AppUtils.showShortToast(this, getString(R.string.unreport_post_failure_message))
                    }
                    is ApiResult.Loading -> {}
                }
            }
        )
    }

    /**
     * Left empty because loading starts in setupView.
     */
    override fun setupData() {

    }

    /**
     * Like the overrides after it, only forwards to postActionHandler.
     */
    override fun openProductDetail(
        post: FeedModel,
        sku: String,
    ) {
        postActionHandler.openProductDetail(post, sku)
    }

    override fun openCommunityProfile(
        communityId: String,
        communityName: String,
    ) {
        postActionHandler.openCommunityProfile(communityId, communityName)
    }

    override fun openActorProfile(actorId: String) {
        postActionHandler.openActorProfile(actorId)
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
        shouldOpenCommentSection: Boolean,
        post: FeedModel,
    ) {
        postActionHandler.openDetailedPost(postId, actorId, shouldOpenCommentSection, post)
    }

    override fun openGarveroMain(
        postId: String,
        source: String,
    ) {
        postActionHandler.openGarveroMain(postId, source)
    }

    override fun onEmbeddedProductClicked(post: FeedModel, data: EmbeddedProductCardView.EmbeddedProductData) {
        postActionHandler.onEmbeddedProductClicked(post, data)
    }

    override fun onMoreMenuClick(post: FeedModel) {
        postActionHandler.onMoreMenuClick(post)
    }

    /**
     * Runs in lifecycleScope, so a pending share is cancelled when the activity is destroyed.
     */
    internal fun showShareDialog(
        originalPost: FeedModel,
        autoPostEvent: AutoPostEvent,
        defaultTextShare: String,
    ) {
        // default text
        var textShare = defaultTextShare

        lifecycleScope.launch {
            // whether the post was written by the current user or its group leader
            val isOwnPost = (prefs.getPhoneNumber() == originalPost.actorId ||
                prefs.getPhoneNumber() == originalPost.briteRia.id)

            // Only group events and ACHIEVEMENT_SHARED are checked for a referral code.
            val isNeedCheckReferral = autoPostEvent.isGroup() || autoPostEvent == AutoPostEvent.ACHIEVEMENT_SHARED
            // own group or achievement posts get the referral code appended
            if (isNeedCheckReferral && isOwnPost) {
                // Reads the current state once and does not wait. If the referral request is still
                // pending, meaning neither a result nor an error, the default text is used as is.
                val referralState = viewModel.state.value
                if (referralState is State.ReferralData.ReferralCodeResult) {
                    // A null code becomes "", and a blank code adds nothing. For example, code
                    // "ABC" appends a blank line followed by referral_share_text formatted with
                    // "ABC".
                    val referralCode =
                        (viewModel.state.value as State.ReferralData.ReferralCodeResult).referralCode.result?.code ?: ""
                    val referralText = if (referralCode.isNotBlank()) {
                        "\n\n" + getString(
                            id.belvotra.referral.R.string.referral_share_text,
                            referralCode
                        )
                    } else {
                        ""
                    }
                    textShare = textShare + referralText
                } else if (referralState is State.Error) {
                    // refresh referral code and show error message
                    AppUtils.showShortToast(
                        this@ReportedPostsActivity,
                        getString(id.belvotra.referral.R.string.get_referral_code_failure)
                    )
                    // Asks for the code again for the next share, but this dialog still opens
                    // without one.
                    viewModel.getReferralCode()
                }
            }

            //set on dismiss
            shareSocmedWrapper.setOnDismiss {
                // On dismiss, stores the root post (sharedPostData if present, else the post
                // itself) and the post itself under two keys, then opens post creation, which
                // reads them back.
                prefs.putValue(
                    "ORIGINAL_POST_DATA",
                    AppUtils.toPost(originalPost.sharedPostData ?: originalPost),
                    Post::class,
                )
                prefs.putValue(
                    "CURRENT_POST_DATA",
                    AppUtils.toPost(originalPost),
                    Post::class,
                )
                shareDialogHandler.openCreatePost()
            }

            shareSocmedWrapper.setOnConfirm {
                // launchWhenStarted suspends the community picker until the activity is at least
                // started. The same two prefs entries are written only inside the picker's
                // callback.
                lifecycleScope.launchWhenStarted {
                    shareDialogHandler.showCommunityPicker {
                        prefs.putValue(
                            "ORIGINAL_POST_DATA", AppUtils.toPost(originalPost.sharedPostData
                                ?: originalPost),
                            Post::class,
                        )
                        prefs.putValue(
                            "CURRENT_POST_DATA",
                            AppUtils.toPost(originalPost),
                            Post::class,
                        )
                    }
                }
            }
            // Passes the onboarding flag from prefs between two fixed flags before the dialog is
            // shown.
            shareSocmedWrapper.updateState(true, prefs.isOnboardingComplete(), false)
            // The image URLs come from the view model for the same post whose data the dismiss and
            // confirm handlers store.
            shareSocmedWrapper.showDialog(
                textShare,
                viewModel.collectFeedImageUrls(originalPost),
                null,
                stateDialog,
            )
        }
    }
}
