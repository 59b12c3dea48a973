/*
 * Shows the All feed as an Epoxy list built from the view model's feed state: a banner header, one
 * model per post and an optional load-more row. A state view covers loading and errors, and an
 * empty view appears when no posts come back. onAttach injects the fields and creates the view
 * model. setupUi wires the share sheet, the post action handler, pull-to-refresh and endless
 * scrolling, then starts the first load, while setupSubscriber reacts to the state, delete and
 * report results. Each PostActionListener method overridden here forwards to
 * PostActionHandlerImpl. showShareDialog builds the share text, adding the referral code when it
 * applies, before opening the share sheet.
 */
package id.belvotra.social.feature.norvetra.presentation.allpost

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import animation.inject
import app.binding4.AllPostsBinding
import app.click.EndlessScrollListener
import app.clipboard.EventObserver
import app.dialog.BelvotraAlertDialog
import app.mapping.ApiResult
import app.newsfeed.PostViewTracker
import app.prefs.AppUtils
import app.prefs.PreferenceStore
import app.referral2.ReferralResult
import app.social.epoxy.HeaderViewModel
import app.social.epoxy.PostViewModel
import app.social.feed.FeedUiState
import app.social.feed.PostActionListener
import app.social.feeds.TabActions
import app.ui.listener.ShareDialogHandler
import dialog2.StateDialogController
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.social.R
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import social.feed.listeners.AllPostFeedsViewModel
import social.feed.listeners.CommunityListsClickListener
import social.feed.listeners.FeedRefreshListener
import social.feed.listeners.OpenPostComposerClickListener
import social.feed.listeners.PostLikeClickListener
import tour.SheetNavigator

/**
 * The "All" tab of the social feeds: posts of the user's friends and communities, with the same
 * post actions, share flow and reporting as the other feed tabs.
 */
class AllPostFeedsFragment : BaseViewBindingFragment<AllPostsBinding>(), PostActionListener, TabActions {

    @Inject lateinit var prefs: PreferenceStore
    @Inject lateinit var appTourHandler: SheetNavigator
    @Inject lateinit var eventAnalytics: AnalyticsTracker
    @Inject lateinit var shareDialogHandler: ShareDialogHandler
    @Inject lateinit var shareSocmedWrapper: StateDialogController
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach, before any view callback runs, because feedMoreMenu and the observers
     * read it.
     */
    lateinit var viewModel: AllPostFeedsViewModel

    /**
     * setupUi attaches this to the activity and the view lifecycle, and the forwarding overrides
     * below rely on that having happened.
     */
    private val postActionHandler = PostActionHandlerImpl()
    private val feedsBehaviorDelegate = FeedsBehaviorDelegateImpl()
    private val socialAnalyticsHelper by lazy { PostViewTracker(eventAnalytics) }
    /**
     * internal so that showShareDialog can pass it to the share sheet. It needs an attached
     * fragment because of requireContext.
     */
    internal val stateDialog by lazy { StateDialog.Builder(requireContext()).build() }

    /**
     * Built when the more menu is first opened, which needs an attached fragment because of
     * requireContext and requireActivity.
     */
    private val feedMoreMenu by lazy {
        FeedMoreMenuImpl(
            requireContext(),
            requireActivity(),
            childFragmentManager,
            viewModel.canReact,
            viewModel.userId
        )
    }

    /** Shown once a report has been sent; its button only closes it. */
    val successDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.BelvotraAlertDialogFactory.create(requireContext(), true).apply {
            setTitleText(getString(R.string.social2_report_send))
            setActionText(getString(R.string.ok))
            setActionClickListener(OpenPostComposerClickListener(this@AllPostFeedsFragment))
            setSubtitleVisible(false)
        }
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> AllPostsBinding
        get() = AllPostsBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject has to run before the view model is created, because viewModelFactory is one of
        // the injected fields.
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory)[AllPostFeedsViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // The app tour sheet is bound again on every resume, and hideLoading later shows it.
        appTourHandler.bindSheet(this)
    }

    override fun showLoading() {
        // Despite the method's name, this empties the list and asks the view model to refresh. The
        // state view then follows whatever state the refresh emits.
        binding.rvAllPost.clear()
        viewModel.refreshFeeds()
    }

    override fun hideLoading() {
        // Finishing a load is what makes the app tour sheet appear.
        appTourHandler.showSheet(requireActivity())
    }

    override fun scrollToTop() {
        // The delegate scrolls the list to the top and is given the swipe-refresh container, not
        // the list.
        feedsBehaviorDelegate.scrollListToTop(binding.swipeRefresh)
    }

    override fun updateTab(postId: String, citeOriginalPost: Boolean) {
        // Only this one post is reloaded; citeOriginalPost is passed through unchanged.
        viewModel.refreshSinglePost(postId, citeOriginalPost)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // These observers use viewLifecycleOwner, not the safeViewLifecycleOwner parameter. A
        // successful delete shows nothing here; only a failure shows a snackbar.
        viewModel.deletePostResult.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            if (!isSuccess) {
                requireActivity().showSnackbar(binding.root, getString(R.string.app_post_delete_failed))
            }
        })

        viewModel.reportResultLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            if (result is ApiResult.Success) {
                successDialog.showDialog()
            }
        })

        viewModel.norveTraState().observe(viewLifecycleOwner) { feedState ->
            binding.stateView.isVisible = feedState is FeedUiState.FeedUiStateIdle
            binding.feedEmptyView.root.isVisible = false
            if (feedState == FeedUiState.FeedUiStateIdle) {
                // An idle state shows the state view in its loading type.
                binding.stateView.setType(MsStateView.Type.LOADING)
            } else if (feedState is FeedUiState.RefreshFailed<*>) {
                // Stops the pull-to-refresh spinner so that a failed refresh does not leave it
                // running.
                binding.swipeRefresh.isRefreshing = false
                feedState.failureState.apply {
                    binding.stateView.run {
                        // The retry callback is set again on each failure and refreshes the whole
                        // feed.
                        setOnRetryCallback { viewModel.refreshFeeds() }
                        showError(
                            throwable = throwable,
                            responseCode = responseCode,
                            message = message
                        )
                        isVisible = true
                    }
                }
            } else if (feedState is FeedUiState.ShowFeed) {
                binding.swipeRefresh.isRefreshing = false
                // An empty feed shows the empty view but leaves the earlier Epoxy models in place,
                // because withModels is not called in this branch.
                if (feedState.feeds.isEmpty()) {
                    binding.feedEmptyView.root.isVisible = true
                } else {
                    // withModels rebuilds the whole list from this state each time: the header
                    // first, then the posts in feed order, then the load-more row if there is one.
                    binding.rvAllPost.withModels {
                        add(HeaderViewModel().apply {
                            // The header keeps the fixed id 1, so it stays the same item across
                            // rebuilds.
                            id(1)
                            headerImageRes(R.drawable.img_community_banner)
                            setupHeaderTextValue()
                            bannerClickListener(CommunityListsClickListener(this@AllPostFeedsFragment))
                        })
                        feedState.feeds.forEach {
                            add(PostViewModel().apply {
                                // Posts are keyed by postId, so two feed entries with the same id
                                // would give duplicate Epoxy ids.
                                id(it.postId)
                                post(it)
                                lifecycle(viewLifecycleOwner.lifecycle)
                                postActionHandler(this@AllPostFeedsFragment)
                                eventAnalytics(this@AllPostFeedsFragment.eventAnalytics)
                                // canReport and likeFeedAnimation are read at each rebuild, so a
                                // change in either shows only after the next state emission.
                                shouldShowReport(viewModel.canReport)
                                likeAnimationUrl(viewModel.likeFeedAnimation)
                                onClickSharePost(ShareClickListener(this@AllPostFeedsFragment))
                                onClickLikePost(PostLikeClickListener(this@AllPostFeedsFragment))
                            })
                        }
                        // With no loadMoreState, no load-more row is added. Otherwise the state's
                        // hashCode becomes the row id, so an equal state keeps the same row id
                        // across rebuilds.
                        feedState.loadMoreState?.run {
                            DefaultLoadMoreModel(this) {
                                viewModel.loadMoreFeed()
                            }.id(hashCode().toLong()).addTo(this@withModels)
                        }
                    }
                }
            }
        }
    }

    override fun setupUi() {
        // Registers the share sheet with this fragment before showShareDialog can use it.
        shareSocmedWrapper.showInFragment(this, "feeds_postingan_teman")
        shareDialogHandler.attachFragment(this)
        socialAnalyticsHelper.trackPostTemanPageViewed()
        postActionHandler.attach(
            activity = requireActivity(),
            lifecycle = viewLifecycleOwner.lifecycle
        )
        feedsBehaviorDelegate.attachFragment(this)
        // The more-menu handler is set after attach. Its delete and report actions go straight to
        // the view model, with the reaction types offered as the report reasons.
        postActionHandler.moreMenuClickListener = { post ->
            feedMoreMenu.showMenu(
                post = post,
                reasons = viewModel.reactionTypes,
                onClickDelete = viewModel::deletePost,
                onClickReport = viewModel::reportUnreportPost
            )
        }
        binding.swipeRefresh.setOnRefreshListener(FeedRefreshListener(this))
        binding.rvAllPost.apply {
            // The endless scroll listener is added only if the list already has a layout manager;
            // without one, scrolling never calls loadMoreFeed.
            layoutManager?.let { lm ->
                addOnScrollListener(LoadMoreListener(lm, this@AllPostFeedsFragment))
            }
            // An empty build leaves the list blank until the first feed state arrives.
            withModels { }
        }
        // The first load starts only after the listeners above are set.
        viewModel.refreshFeeds()
        // Fetches the referral code in a coroutine tied to the view lifecycle, so that
        // showShareDialog can later add it to the share text.
        viewLifecycleOwner.lifecycleScope.launch { collectReferralCode(viewModel) }
    }

    override fun setupToolbar() {}

    override fun openActorProfile(actorId: String) {
        postActionHandler.openActorProfile(actorId)
    }

    override fun onEmbeddedProductClicked(
        post: FeedModel,
        data: EmbeddedProductCardView.EmbeddedProductData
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

    override fun openDetailedPost(postId: String, actorId: String, citeOriginalPost: Boolean, post: FeedModel) {
        postActionHandler.openDetailedPost(postId, actorId, citeOriginalPost, post)
    }

    override fun openGarveroMain(postId: String, source: String) {
        postActionHandler.openGarveroMain(postId, source)
    }

    internal class LoadMoreListener(
        layoutManager: RecyclerView.LayoutManager,
        private val fragment: AllPostFeedsFragment
    ) : EndlessScrollListener(layoutManager) {
        /**
         * Each call asks the view model for the next page; this method does not check whether a
         * page is already loading.
         */
        override fun onLoadMore() {
            fragment.viewModel.loadMoreFeed()
        }
    }
}

/**
 * Opens the share sheet for [feed]. A group or achievement share of the user's own post or group
 * gets the user's referral code appended to [text].
 */
internal fun showShareDialog(
    fragment: AllPostFeedsFragment,
    feed: FeedModel,
    mode: AutoPostEvent,
    text: String
) = with(fragment) {
    var shareText = text
    // The user counts as the owner when the phone number stored in prefs equals either
    // feed.actorId or feed.briteRia.id.
    val isMyPostOrMyGroup = prefs.getPhoneNumber() == feed.actorId || prefs.getPhoneNumber() == feed.briteRia.id
    // Only group modes and ACHIEVEMENT_SHARED, and only for the user's own content, get the
    // referral code. Every other case keeps text as it is.
    if ((mode.isGroup() || mode == AutoPostEvent.ACHIEVEMENT_SHARED) && isMyPostOrMyGroup) {
        // If the referral info is neither a code nor an error, the share goes ahead without the
        // code and shows no message.
        val referralInfo = viewModel.referralInfo.value
        if (referralInfo is ReferralResult.ReferralData.ReferralCodeResult) {
            // A missing result or code becomes an empty string, and a blank code adds nothing, so
            // the text stays unchanged.
            val code = referralInfo.referralCode.result?.code ?: ""
            if (code.isNotBlank()) {
                // A blank line separates the code line from the text. For example, with text "Hi"
                // and code ABC, the result is "Hi", a blank line, then referral_share_text with
                // ABC filled in.
                shareText += "\n\n" + resources.getString(R.string.referral_share_text, code)
            }
        } else if (referralInfo is ReferralResult.Error) {
            // On an error, the user is told and the code is fetched again, but this share goes
            // ahead without it.
            AppUtils.showShortToast(requireContext(), getString(R.string.get_referral_code_failure))
            viewLifecycleOwner.lifecycleScope.launch { collectReferralCode(viewModel) }
        }
    }
    // Dismissing the share sheet saves both posts in prefs and then opens the post composer. The
    // original post is the shared post when this feed item has sharedPostData, and the item itself
    // otherwise.
    shareSocmedWrapper.setOnDismiss {
        prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(feed.sharedPostData ?: feed), Post::class)
        prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(feed), Post::class)
        shareDialogHandler.openCreatePost()
    }
    shareSocmedWrapper.setOnConfirm {
        // Confirming waits until the fragment is resumed and then opens the community picker; the
        // post data is saved only inside the picker's callback.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            shareDialogHandler.showCommunityPicker {
                prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(feed.sharedPostData ?: feed), Post::class)
                prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(feed), Post::class)
            }
        }
    }
    shareSocmedWrapper.updateState(true, prefs.isOnboardingComplete(), false)
    // The sheet receives shareText, which may now include the referral code, the feed's image URLs
    // and the lazily built stateDialog; the third argument is null.
    shareSocmedWrapper.showDialog(shareText, viewModel.collectFeedImageUrls(feed), null, stateDialog)
}
