/*
 * Shows the signed-in user's own posts in a swipe-to-refresh list, driven by the feed state that
 * MyPostFeedsViewModel publishes. The view model is created in onAttach right after injection.
 * setupUi then wires listeners and requests the first page and the referral code. setupSubscriber
 * turns each FeedUiState into the loading, error or empty view, or rebuilds the list as a header,
 * one row per post and an optional load-more row. Post taps are passed on to
 * PostActionHandlerImpl, and showShareDialog builds the share text, adding a referral code in some
 * cases, before opening the share dialog.
 */
package id.belvotra.social.feature.norvetra.presentation.mypost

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
import app.clipboard.EventObserver
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.referral.R as referralR
import app.referral2.ReferralResult as State
import id.belvotra.social.R
import app.binding4.MyPostsBinding as FragmentMyPostFeedsBinding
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
import app.ui.listener.ShareDialogHandler
import app.social.epoxy.HeaderViewModel
import app.social.epoxy.PostViewModel
import app.newsfeed.PostViewTracker
import app.prefs.AppUtils
import app.social.mypost.CommunityClickListener
import app.social.mypost.MyPostFeedsViewModel
import app.social.mypost.MyPostRefreshListener
import app.social.mypost.PostLikeClickListener
import app.prefs.PreferenceStore
import app.click.EndlessScrollListener
import app.social.feed.FeedUiState
import app.social.feed.PostActionListener
import dialog2.StateDialogController
import app.social.feeds.TabActions
import tour.SheetNavigator

class MyPostFeedsFragment : BaseViewBindingFragment<FragmentMyPostFeedsBinding>(), PostActionListener, TabActions {

    /**
     * These lateinit fields are filled by inject() in onAttach, so reading any of them before
     * attach throws.
     */
    @Inject lateinit var prefs: PreferenceStore
    @Inject lateinit var appTourHandler: SheetNavigator
    @Inject lateinit var eventAnalytics: AnalyticsTracker
    @Inject lateinit var shareDialogHandler: ShareDialogHandler

    /**
     * Created with the fragment but unusable until setupUi calls attach with the activity and the
     * view lifecycle.
     */
    private val postActionHandler = PostActionHandlerImpl()
    private val feedsBehaviorDelegate = FeedsBehaviorDelegateImpl()
    /**
     * Lazy so that eventAnalytics is already injected when the tracker is first built, which
     * happens in setupUi.
     */
    private val socialAnalyticsHelper by lazy { PostViewTracker(eventAnalytics) }

    /**
     * Clears the list's current models and asks for a fresh feed; the state observer in
     * setupSubscriber fills the list again when ShowFeed arrives.
     */
    override fun showLoading() {
        binding.myPosts.clear()
        viewModel.refreshFeeds()
    }

    /**
     * Uses requireActivity, so this throws if the fragment is not attached when called.
     */
    override fun hideLoading() {
        appTourHandler.showSheet(requireActivity())
    }

    override fun scrollToTop() {
        feedsBehaviorDelegate.scrollListToTop(binding.swipeRefresh)
    }

    /**
     * Built on the first more-menu tap, so canReact and userId are read once at that moment and
     * later changes are not seen by this menu.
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
    @Inject lateinit var shareSocmedWrapper: StateDialogController
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first use in showShareDialog, because it needs a context.
     */
    private val stateDialog by lazy { StateDialog.Builder(requireContext()).build() }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyPostFeedsBinding
        get() = FragmentMyPostFeedsBinding::inflate

    /**
     * Assigned in onAttach; setupSubscriber, setupUi and LoadMoreListener all rely on it being set
     * first.
     */
    lateinit var viewModel: MyPostFeedsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the provider line, because viewModelFactory is one of the injected
        // fields.
        inject()
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyPostFeedsViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the sheet handler on every resume, not just once.
        appTourHandler.bindSheet(this)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Only a failed delete produces UI here, as a snackbar; a successful delete shows nothing
        // from this observer.
        viewModel.deletePostResult.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            if (isSuccess.not()) {
                requireActivity().showSnackbar(
                    binding.root,
                    getString(R.string.app_post_delete_failed)
                )
            }
        })

        viewModel.norveTraState().observe(viewLifecycleOwner) { feedState ->
            if (feedState == null) return@observe
            // The state view starts hidden for every state except Idle; the failure and empty
            // branches below switch it back on themselves.
            binding.stateView.isVisible = feedState is FeedUiState.FeedUiStateIdle
            if (feedState == FeedUiState.FeedUiStateIdle) {
                binding.stateView.setType(MsStateView.Type.LOADING)
            } else if (feedState is FeedUiState.RefreshFailed<*>) {
                binding.swipeRefresh.isRefreshing = false
                feedState.failureState.apply {
                    binding.stateView.run {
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
                // An empty feed shows the EMPTY state and does not call withModels.
                if (feedState.feeds.isEmpty()) {
                    binding.stateView.run {
                        setType(MsStateView.Type.EMPTY)
                        isVisible = true
                    }
                } else {
                    // Rebuilds every model on each ShowFeed: a header with fixed id 2, then one
                    // PostViewModel per feed keyed by postId, then an optional load-more row.
                    binding.myPosts.withModels {
                        add(HeaderViewModel().apply {
                            id(2)
                            headerImageRes(R.drawable.img_community_banner)
                            setupHeaderTextValue()
                            bannerClickListener(CommunityClickListener(this@MyPostFeedsFragment))
                        })
                        feedState.feeds.forEach {
                            add(PostViewModel().apply {
                                id(it.postId)
                                post(it)
                                lifecycle(viewLifecycleOwner.lifecycle)
                                // Taps on a post reach this fragment's PostActionListener
                                // overrides, which forward them to postActionHandler.
                                postActionHandler(this@MyPostFeedsFragment)
                                eventAnalytics(this@MyPostFeedsFragment.eventAnalytics)
                                shouldShowReport(viewModel.canReport)
                                likeAnimationUrl(viewModel.likeFeedAnimation)
                                onClickSharePost(MyPostShareListener(this@MyPostFeedsFragment))
                                onClickLikePost(PostLikeClickListener(this@MyPostFeedsFragment))
                            })
                        }
                        // No load-more row is added when loadMoreState is null; inside run,
                        // hashCode() is the load-more state's own hash, so the row's id changes
                        // whenever that state's hash changes.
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
        // Registers the share dialog controller with this fragment under a fixed screen tag before
        // any share can happen.
        shareSocmedWrapper.showInFragment(this, "feeds_postingan_saya")
        shareDialogHandler.attachFragment(this)
        socialAnalyticsHelper.trackPostSayaPageViewed()
        postActionHandler.attach(
            activity = requireActivity(),
            lifecycle = viewLifecycleOwner.lifecycle
        )
        feedsBehaviorDelegate.attachFragment(this)
        // Replaces the handler's default more-menu action: delete goes to viewModel.deletePost,
        // whose outcome the deletePostResult observer reports, and report callbacks are ignored.
        postActionHandler.moreMenuClickListener = { post ->
            feedMoreMenu.showMenu(
                post = post,
                reasons = viewModel.reactionTypes,
                onClickDelete = viewModel::deletePost,
                onClickReport = { _, _ -> }
            )
        }
        binding.swipeRefresh.setOnRefreshListener(MyPostRefreshListener(this))
        binding.myPosts.apply {
            // The scroll listener is only added if a layout manager is already set; if it is null,
            // only the load-more row can request more pages.
            layoutManager?.let { lm ->
                addOnScrollListener(LoadMoreListener(lm, this@MyPostFeedsFragment))
            }
            // Starts with an empty model builder until the first ShowFeed state supplies posts.
            withModels { }
        }
        viewModel.refreshFeeds()
        // Fetched up front because showShareDialog reads referralResult when the user shares.
        viewModel.getReferralCode()
    }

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

    /**
     * Reloads only the one post named by postId rather than the whole feed.
     */
    override fun updateTab(postId: String, citeOriginalPost: Boolean) {
        viewModel.refreshSinglePost(postId, citeOriginalPost)
    }

    override fun openGarveroMain(postId: String, source: String) {
        postActionHandler.openGarveroMain(postId, source)
    }

    /**
     * The referral code is added only for group modes or ACHIEVEMENT_SHARED, and only when the
     * stored phone number equals the post's actorId or briteRia.id. With text "Hi" and code "ABC"
     * the result is "Hi", two line breaks, then referral_share_text formatted with "ABC". A blank
     * or missing code leaves the text as it is. An Error result shows a toast, asks for the code
     * again and shares without it. Any other result, such as one still loading, adds nothing.
     */
    internal fun showShareDialog(
        feed: FeedModel,
        mode: AutoPostEvent,
        text: String
    ) {
        var shareText = text
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // the dialog is set up.
        viewLifecycleOwner.lifecycleScope.launch {
            val isMyPostOrMyGroup = prefs.getPhoneNumber() == feed.actorId || prefs.getPhoneNumber() == feed.briteRia.id
            if ((mode.isGroup() || mode == AutoPostEvent.ACHIEVEMENT_SHARED) && isMyPostOrMyGroup) {
                val referralCode = viewModel.referralResult.value
                if (referralCode is State.ReferralData.ReferralCodeResult) {
                    val code = (viewModel.referralResult.value as State.ReferralData.ReferralCodeResult)
                        .referralCode.result?.code ?: ""
                    shareText += buildString {
                        if (code.isNotBlank()) {
                            append("\n\n")
                            append(resources.getString(referralR.string.referral_share_text, code))
                        }
                    }
                } else if (referralCode is State.Error) {
                    AppUtils.showShortToast(requireContext(), getString(referralR.string.get_referral_code_failure))
                    viewModel.getReferralCode()
                }
            }
            // Both callbacks store the original post (sharedPostData if present, else the feed
            // itself) and the current post under the two prefs keys read by the post-creation
            // flow; dismiss then opens create-post directly.
            shareSocmedWrapper.setOnDismiss {
                prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(feed.sharedPostData ?: feed), Post::class)
                prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(feed), Post::class)
                shareDialogHandler.openCreatePost()
            }
            shareSocmedWrapper.setOnConfirm {
                // Waits until the fragment is resumed before showing the community picker, which
                // stores the same two prefs values in its callback.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    shareDialogHandler.showCommunityPicker {
                        prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(feed.sharedPostData ?: feed), Post::class)
                        prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(feed), Post::class)
                    }
                }
            }
            shareSocmedWrapper.updateState(true, prefs.isOnboardingComplete(), false)
            // The dialog gets the final share text, the feed's image URLs collected by the view
            // model, and the lazily built stateDialog.
            shareSocmedWrapper.showDialog(
                shareText,
                viewModel.collectFeedImageUrls(feed),
                null,
                stateDialog
            )
        }
    }

    override fun setupToolbar() {}

    /**
     * A nested, not inner, class, so it holds the fragment explicitly and reads fragment.viewModel
     * each time a new page is needed.
     */
    internal class LoadMoreListener(
        layoutManager: RecyclerView.LayoutManager,
        private val fragment: MyPostFeedsFragment
    ) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore() {
            fragment.viewModel.loadMoreFeed()
        }
    }

}
