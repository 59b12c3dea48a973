/*
 * Shows the explore feed of posts and reacts to the user's actions on it. onAttach injects
 * dependencies and creates the view model. setupUi attaches the helpers, wires swipe-to-refresh
 * and endless scrolling, and asks for the first feed and the referral code. setupSubscriber turns
 * the view model's LiveData into the state view, a rebuilt model list (header, posts, optional
 * load-more footer), snackbars, toasts and dialogs. Most post actions are forwarded to a
 * PostActionHandlerImpl. Sharing builds its text from the cached referral state and stores post
 * data in preferences before opening the share or create-post flow.
 */
package id.belvotra.social.feature.norvetra.presentation.explore

import app.dialog.BelvotraAlertDialog
import analytics2.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferenceStore
import app.prefs.AppUtils
import app.prefs.AppUtils.Companion.showShortToast
import animation.inject
import app.social.epoxy.HeaderViewModel
import app.social.epoxy.PostViewModel
import app.clipboard.EventObserver
import social.feed.ExploreCommunityClickListener
import social.feed.ExplorePostFeedsViewModel
import social.feed.ExploreRetryClickListener
import social.feed.PostLikeClickHandler
import app.social.feed.FeedUiState
import app.social.feed.PostActionListener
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
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreModel
import id.belvotra.ui.widget.showSnackbar
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.referral2.ReferralResult as State
import app.mapping.ApiResult
import app.click.EndlessScrollListener
import app.ui.listener.ShareDialogHandler
import dialog2.StateDialogController
import app.social.feeds.TabActions
import tour.SheetNavigator
import app.newsfeed.PostViewTracker
import app.newsfeed.PostTracker as SocialAnalyticsHelper
import app.binding4.PostListBinding
import extensions.setVisible

/**
 * Acts both as the feed screen and as the PostActionListener that every PostViewModel calls back
 * into, so each post click lands in one of the overrides near the end of this class.
 */
class ExplorePostFeedsFragment : BaseViewBindingFragment<PostListBinding>(),
    PostActionListener, TabActions {

    @Inject
    lateinit var prefs: PreferenceStore

    @Inject
    lateinit var appTourHandler: SheetNavigator

    @Inject
    lateinit var eventAnalytics: AnalyticsTracker

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> PostListBinding
        get() = PostListBinding::inflate

    @Inject
    lateinit var shareDialogHandler: ShareDialogHandler

    /**
     * Lazy because eventAnalytics is a lateinit field that is only set by inject() in onAttach;
     * building the tracker at construction time would read it before it is assigned.
     */
    private val socialAnalyticsHelper: SocialAnalyticsHelper by lazy {
        PostViewTracker(eventAnalytics)
    }

    @Inject
    lateinit var shareSocmedWrapper: StateDialogController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onAttach and read by LoadMoreScrollListener through the fragment reference, so
     * it stays non-private; touching it before onAttach throws because it is lateinit.
     */
    lateinit var viewModel: ExplorePostFeedsViewModel

    /**
     * Lazy because requireContext() only works once the fragment is attached; the dialog is built
     * on the first successful report and reused for later ones, with only its single action button
     * shown.
     */
    val successDialogReportPost: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.BelvotraAlertDialogFactory.create(requireContext(), true).apply {
            setImage(
                icon = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.social2_report_sent,
                    null
                )
            )
            setTitleText(getString(R.string.social2_report_send))
            setActionText(getString(R.string.ok))
            setActionClickListener(ExploreRetryClickListener(this@ExplorePostFeedsFragment))
            negativeButton.setVisible(false)
            setSubtitleVisible(false)
            setCardColor(R.color.white_base)
            BelvotraAlertDialog.setImageWidth(this, requireContext().resources.getDimensionPixelSize(R.dimen._120sdp))
        }
    }

    /**
     * Clears the rendered models first and then requests a refresh, so old posts do not stay on
     * screen while the new feed loads.
     */
    override fun showLoading() {
        binding.postList.clear()
        viewModel.refreshFeeds()
    }

    /**
     * Hiding the loading state is used as the point to show the app-tour sheet for the hosting
     * activity.
     */
    override fun hideLoading() {
        appTourHandler.showSheet(requireActivity())
    }

    /**
     * Scrolling is delegated to the behavior delegate, which setupUi attaches to this fragment.
     */
    override fun scrollToTop() {
        behaviorDelegate.scrollListToTop(binding.swipeRefresh)
    }

    /**
     * Built when the fragment is constructed but only usable for navigation after setupUi calls
     * attach with the activity and the view lifecycle.
     */
    val postActionHandler = PostActionHandlerImpl()

    private val behaviorDelegate = FeedsBehaviorDelegateImpl()

    /**
     * The factory comes from injection, so the view model can only be created after inject() has
     * run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ExplorePostFeedsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the tour sheet to this fragment on every resume, not just once.
        appTourHandler.bindSheet(this)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // EventObserver delivers each result once; a successful delete shows nothing here, and
        // only a failure produces the snackbar.
        viewModel.deletePostResult.observe(
            viewLifecycleOwner,
            EventObserver { success ->
                if (!success) {
                    showSnackbar(
                        requireActivity(),
                        binding.root,
                        getString(R.string.app_post_delete_failed)
                    )
                }
            }
        )

        // Only FeedUiState values are handled; any other emission is ignored.
        viewModel.norveTraState().observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is FeedUiState -> {
                        // The state view shows only for Idle; the failure and empty branches
                        // switch it back on themselves, so a non-empty ShowFeed leaves it hidden.
                        binding.stateView.isVisible = it is FeedUiState.FeedUiStateIdle
                        when (it) {
                            FeedUiState.FeedUiStateIdle -> {
                                binding.stateView.setType(MsStateView.Type.LOADING)
                            }

                            is FeedUiState.RefreshFailed<*> -> {
                                binding.swipeRefresh.setRefreshing(false)
                                val failureState = it.failureState

                                binding.stateView.apply {
                                    // Retry from the error view runs the same refresh as
                                    // swipe-to-refresh.
                                    setOnRetryCallback { viewModel.refreshFeeds() }
                                    showError(
                                        throwable = failureState.throwable,
                                        responseCode = failureState.responseCode,
                                        message = failureState.message
                                    )
                                    isVisible = true
                                }
                            }

                            is FeedUiState.ShowFeed -> {
                                binding.swipeRefresh.setRefreshing(false)
                                // An empty feed shows the EMPTY state and does not call
                                // withModels, so the list is not rebuilt in this case.
                                if (it.feeds.isEmpty()) {
                                    binding.stateView.apply {
                                        setType(MsStateView.Type.EMPTY)
                                        isVisible = true
                                    }
                                } else {
                                    // Every non-empty ShowFeed rebuilds the whole model list in
                                    // order: the header first, then one model per post, then an
                                    // optional footer.
                                    binding.postList.withModels {
                                        // Add header
                                        add(
                                            HeaderViewModel().apply {
                                                // A fixed id keeps the header matched to the same
                                                // row across rebuilds.
                                                id(3)
                                                headerImageRes(R.drawable.img_community_banner)
                                                setupHeaderTextValue()
                                                bannerClickListener(
                                                    ExploreCommunityClickListener(
                                                        this@ExplorePostFeedsFragment
                                                    )
                                                )
                                            }
                                        )

                                        it.feeds.forEach { post ->
                                            add(
                                                PostViewModel().apply {
                                                    // Keying each row by postId lets the list match a
                                                    // post across emissions and update it in place.
                                                    id(post.postId)
                                                    post(post)
                                                    lifecycle(viewLifecycleOwner.lifecycle)
                                                    postActionHandler(this@ExplorePostFeedsFragment)
                                                    eventAnalytics(this@ExplorePostFeedsFragment.eventAnalytics)
                                                    // Report permission and the like animation are read
                                                    // from the view model on each rebuild, so later
                                                    // changes take effect on the next emission.
                                                    shouldShowReport(viewModel.canReport)
                                                    likeAnimationUrl(viewModel.likeFeedAnimation)
                                                    onClickSharePost(
                                                        ExplorePostShareListener(this@ExplorePostFeedsFragment)
                                                    )
                                                    onClickLikePost(
                                                        PostLikeClickHandler(this@ExplorePostFeedsFragment)
                                                    )
                                                }
                                            )
                                        }

                                        // The footer is added only when the state carries a
                                        // loadMoreState; its id comes from that state's hashCode,
                                        // so equal states give the same id and a changed state
                                        // gives a new row.
                                        it.loadMoreState?.let { loadMoreState ->
                                            DefaultLoadMoreModel(
                                                loadMoreState,
                                                onRetry = { viewModel.loadMoreFeed() })
                                                .id(loadMoreState.hashCode().toLong())
                                                .addTo(this)
                                        }
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }
        )

        // On Success the progress dialog is dismissed and the report-sent dialog appears. On
        // Failure, a 400 response shows the server message only if one exists; for example a 400
        // with a null message shows no toast, and any other code shows the generic failure text.
        viewModel.reportResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is ApiResult.Loading -> stateDialog.showGenericError()

                    is ApiResult.Success -> {
                        stateDialog.dismiss()
                        successDialogReportPost.showDialog()
                    }

                    is ApiResult.Failure -> {
                        stateDialog.dismiss()
                        when (result.responseCode) {
                            HttpURLConnection.HTTP_BAD_REQUEST -> result.message
                                ?.let { message ->
                                    showShortToast(requireContext(), message)
                                }

                            else -> showShortToast(
                                requireContext(),
                                getString(R.string.social2_failed_to_report_post)
                            )
                        }
                    }

                    else -> Unit
                }
            }
        )
    }

    /**
     * Runs the one-time wiring: the share dialog wrapper is shown in this fragment under the
     * "feeds_jelajahi" tag, and the share, action and behavior helpers get their fragment and
     * lifecycle.
     */
    override fun setupUi() {
        shareSocmedWrapper.showInFragment(this, "feeds_jelajahi")
        shareDialogHandler.attachFragment(this)
        postActionHandler.attach(requireActivity(), viewLifecycleOwner.lifecycle)
        behaviorDelegate.attachFragment(this)

        socialAnalyticsHelper.trackPostJelajahiPageViewed()

        // The more-menu callback opens the menu with the view model's reaction types as reasons;
        // delete and report go straight back into the view model.
        postActionHandler.moreMenuClickListener = { post ->
            feedMoreMenu.showMenu(
                post = post,
                reasons = viewModel.reactionTypes,
                onClickDelete = viewModel::deletePost,
                onClickReport = { reportedPost, reason ->
                    viewModel.reportUnreportPost(reportedPost, reason)
                },
            )
        }

        val rv = binding.postList
        with(binding) {
            swipeRefresh.setOnRefreshListener {
                viewModel.refreshFeeds()
            }

            // Endless scrolling is added only if the list already has a layout manager; without
            // one, load-more only happens through the footer's retry.
            rv.getLayoutManager()?.let { layoutManager ->
                rv.addOnScrollListener(
                    LoadMoreScrollListener(layoutManager, this@ExplorePostFeedsFragment)
                )
            }

            rv.withModels {
            }

            // The referral code is fetched up front so that showShareDialog can find it already
            // cached in viewModel.state.
            viewModel.refreshFeeds()
            viewModel.getReferralCode()
        }
    }

    /**
     * EndlessScrollListener calls onLoadMore from the scroll events; this subclass just asks the
     * fragment's view model for the next page.
     */
    class LoadMoreScrollListener(
        layoutManager: RecyclerView.LayoutManager,
        private val fragment: ExplorePostFeedsFragment,
    ) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore() {
            fragment.viewModel.loadMoreFeed()
        }
    }

    /**
     * Runs in the view lifecycle scope. The referral line is added only for group or
     * ACHIEVEMENT_SHARED events when the current user matches the post's actorId or briteRia.id.
     * For example, text "Hi" with code "ABC" becomes "Hi", a blank line, then the formatted
     * referral string.
     */
    fun showShareDialog(
        post: FeedModel,
        eventId: AutoPostEvent,
        postShareText: String,
    ) {
        var shareText = postShareText
        viewLifecycleOwner.lifecycleScope.launch {
            val isAuthor =
                viewModel.userId == post.actorId || viewModel.userId == post.briteRia.id

            // The referral code is only appended when the current user shares their own post
            if ((eventId.isGroup() || eventId == AutoPostEvent.ACHIEVEMENT_SHARED) && isAuthor) {
                // The referral state is read once, as it is at this moment; if it is still loading
                // or in any other state, the share goes ahead without the code.
                when (viewModel.state.value) {
                    is State.ReferralData.ReferralCodeResult -> {
                        val referralCode =
                            (viewModel.state.value as State.ReferralData.ReferralCodeResult)
                                .referralCode.result?.code.orEmpty()

                        if (referralCode.isNotBlank()) {
                            shareText += buildString {
                                append("\n\n")
                                append(
                                    resources.getString(
                                        R.string.referral_share_text,
                                        referralCode
                                    )
                                )
                            }
                        }
                    }

                    is State.Error -> {
                        // On an error the share still continues without the code, and a new fetch
                        // is started so a later share can include it.
                        showShortToast(
                            requireContext(),
                            getString(R.string.get_referral_code_failure)
                        )
                        viewModel.getReferralCode()
                    }

                    else -> Unit
                }
            }

            // ORIGINAL_POST_DATA holds the shared source post when this post is a reshare,
            // otherwise the post itself; CURRENT_POST_DATA always holds this post. Both are
            // written before create-post opens.
            shareSocmedWrapper.setOnDismiss {
                prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(post.sharedPostData ?: post), Post::class)
                prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(post), Post::class)
                shareDialogHandler.openCreatePost()
            }

            shareSocmedWrapper.setOnConfirm {
                // launchWhenResumed holds the community picker back until the fragment is resumed
                // again.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    shareDialogHandler.showCommunityPicker {
                        prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(post.sharedPostData ?: post), Post::class)
                        prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(post), Post::class)
                    }
                }
            }

            shareSocmedWrapper.updateState(true, prefs.isOnboardingComplete(), false)
            // The progress dialog is passed in so the share wrapper can use the same StateDialog
            // instance as the report flow.
            shareSocmedWrapper.showDialog(
                shareText,
                viewModel.collectFeedImageUrls(post),
                null,
                stateDialog,
            )
        }
    }

    /**
     * Lazy so it is built on the first menu open; canReact and userId are read once then and kept
     * for the fragment's lifetime.
     */
    private val feedMoreMenu: FeedMenuHandler by lazy {
        FeedMoreMenuImpl(
            requireContext(),
            requireActivity(),
            childFragmentManager,
            isOwnFeed = viewModel.canReact,
            userId = viewModel.userId
        )
    }

    /**
     * One StateDialog, created on first use and shared by the report results and the share dialog.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    /**
     * These listener overrides forward to postActionHandler unchanged, so its attach call in
     * setupUi must happen before any post is clicked.
     */
    override fun openActorProfile(actorId: String) {
        postActionHandler.openActorProfile(actorId)
    }

    override fun onEmbeddedProductClicked(
        post: FeedModel,
        data: EmbeddedProductCardView.EmbeddedProductData,
    ) {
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

    override fun openDetailedPost(postId: String, actorId: String, isLiked: Boolean, post: FeedModel) {
        postActionHandler.openDetailedPost(postId, actorId, isLiked, post)
    }

    /**
     * Unlike the forwarding methods, a tab update goes to the view model, which refreshes that
     * single post with the new state.
     */
    override fun updateTab(postId: String, newState: Boolean) {
        viewModel.refreshSinglePost(postId, newState)
    }

    override fun openGarveroMain(postId: String, source: String) {
        postActionHandler.openGarveroMain(postId, source)
    }

    override fun setupToolbar() {}
}
