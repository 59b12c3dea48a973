/*
 * Shows one community's profile page as an Epoxy list: a header row with join and share controls,
 * then the community's posts, or a loading, failure or empty row, and a load-more row at the end.
 * The activity observes CommunityProfileViewModel LiveData for page state, the share URL, join and
 * leave results, timeline sharing, pin events and report results, and answers each by rebuilding
 * the list or by showing dialogs, toasts or snackbars. Clicks on post rows are passed to
 * PostActionHandlerImpl. Header callbacks call the view model and rely on pageState to send the
 * new UI back. Injected fields and viewModel are lateinit, so setupDependencyInjection must run
 * before setupView, setupData or any lifecycle callback uses them.
 */
package id.belvotra.social.view.community_profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import dagger.android.AndroidInjection
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.prefs.PreferenceStore
import uiutils.showShortToast as toast
import community.profile.CommunityFeedScrollListener
import community.profile.PostLikeClickListener
import community.profile.LeaveCommunityClickListener
import community.profile.OpenLeaveDialogClickListener
import id.belvotra.social.databinding.ActivityCommunityProfileBinding
import app.binding4.DisjoinCommunityBottomSheetBinding
import app.dialog.BelvotraAlertDialog
import app.recycler.touch.DiscussionPinEvent
import event.observeEvent
import app.logging.visible
import app.logging.ViewUtils
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import app.referral2.ReferralResult as State
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMenuHandler
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl
import id.belvotra.social.feature.norvetra.presentation.epoxy.PostActionHandlerImpl
import id.belvotra.social.feature.norvetra.util.FeedsBehaviorDelegateImpl
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.community.CommunityProfileHeaderUiModel
import id.belvotra.social.models.community.JoinStatus
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus
import id.belvotra.social.models.post.Post
import id.belvotra.social.util.NotificationUtil
import id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social_api.data.repository.CommunityProfileFeedsRepositoryImpl
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDefaultDebouncedClickListener as setOnDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.appbar.MsCompoundToolbar.ToolbarVisibility
import id.belvotra.ui.widget.bottomsheet.CreateShareMessageBs
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreModel
import id.belvotra.ui.widget.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import loadstate.EmptyDataEpoxyModel
import loadmore.LoadMoreState
import app.social.feed.FeedUiState
import app.social.feed.PostActionListener
import app.mapping.ApiResult
import tracking.ScreenTrackingEvents
import session.isInvalidUserId
import app.ui.listener.ShareDialogHandler
import dialog2.StateDialogController
import app.prefs.AppUtils
import app.ui.support.InAppMessagingHelper
import id.belvotra.referral.R as ReferralR

/**
 * Implements both callback interfaces so the header row and each post row built in handlePageState
 * can call back into this activity.
 */
class CommunityProfileActivity : BaseActivity<ActivityCommunityProfileBinding>(),
    CommunityProfileHeaderEpoxyView.ActionHandler, PostActionListener {


    override fun getLayoutBinding(): ActivityCommunityProfileBinding {
        return ActivityCommunityProfileBinding.inflate(
            layoutInflater, null, false
        )
    }


    /**
     * Created eagerly but only usable after attach(this, lifecycle) in setupView; most
     * PostActionListener overrides below only forward to it.
     */
    private val postActionHandler = PostActionHandlerImpl()

    /**
     * Attached in setupView, where it is also given swipeRefreshLayout for back-press handling.
     */
    private val feedsBehaviorDelegate = FeedsBehaviorDelegateImpl()

    override fun openCommunityProfile(communityId: String, communityName: String) {
        postActionHandler.openCommunityProfile(communityId, communityName)
    }

    override fun onEmbeddedProductClicked(
        post: FeedModel,
        data: EmbeddedProductCardView.EmbeddedProductData
    ) {
        postActionHandler.onEmbeddedProductClicked(post, data)
    }

    override fun openPostActionUrl(postActionUrl: String) {
        postActionHandler.openPostActionUrl(postActionUrl)
    }

    override fun openGarveroMain(postId: String, source: String) {
        postActionHandler.openGarveroMain(postId, source)
    }

    /**
     * The two cleared keys are the same ones showShareDialog writes, so CreatePostActivity starts
     * from the typed text and not from a post left over from an earlier share.
     */
    override fun onTitleChanged(text: String) {
        if (text != null) {
            prefs.removeValue("ORIGINAL_POST_DATA")
            prefs.removeValue("CURRENT_POST_DATA")

            val intent = CreatePostActivity.createIntent(
                this,
                communityId,
                text
            )
            // The request code lets onActivityResult refresh the feed when the editor returns 201.
            startActivityForResult(
                intent,
                CREATE_POST_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CREATE_POST_REQUEST_CODE -> {
                // Only result 201 reloads the feed; any other result from the editor leaves the
                // list unchanged.
                if (resultCode == 201) {
                    refreshPage()
                }
            }
            17415 -> {
                // A missing or blank EXTRA_POST_ID skips the single-post refresh entirely,
                // whatever the result code.
                val postId = data?.getStringExtra("EXTRA_POST_ID") ?: ""
                if (postId.isNotBlank()) {
                    // 203 and 202 refresh the same post, passing true and false respectively;
                    // other result codes do nothing.
                    when (resultCode) {
                        203 -> {
                            viewModel.refreshSinglePost(postId, true)
                        }

                        202 -> {
                            viewModel.refreshSinglePost(postId, false)
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's home arrow behaves exactly like the system back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Stays null when the RecyclerView had no layout manager at setup, and refreshPage then has no
     * paging state to reset.
     */
    private var recyclerScrollListener: CommunityFeedScrollListener? = null

    override fun setupView(bundle: Bundle?) {
        setupAppBar()
        setupRecyclerView()
        shareSocmedWrapper.showInActivity(this, "feeds_komunitas")
        shareDialogHandler.attachActivity(this)
        feedsBehaviorDelegate.attachActivity(this)
        feedsBehaviorDelegate.registerBackPressHandler(binding.swipeRefreshLayout)
        postActionHandler.attach(this, lifecycle)
        // Builds the post more-menu. Delete goes straight to the view model. Report also tracks
        // ReportPostClicked with the post id added to the page params. Pin passes the inverse of
        // isPinned, so a pinned post is unpinned and an unpinned one is pinned.
        postActionHandler.moreMenuClickListener = { post: FeedModel ->
            feedMoreMenu.showMenu(
                post,
                viewModel.reactionTypes,
                viewModel::deletePost,
                { postWantToDelete: FeedModel, reason: String ->
                    viewModel.reportUnreportPost(postWantToDelete, reason)
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "ReportPostClicked",
                            pageAnalyticsParams + mapOf("content_post_id" to postWantToDelete.id)
                        )
                    )
                },
                { postId: String, isPinned: Boolean ->
                    viewModel.pinOrUnpinPost(communityId, postId, !isPinned)
                }
            )
        }
        // Without a valid signed-in user the app is relaunched from its entry point.
        val userId = prefs.getUserId()
        if (isInvalidUserId(userId ?: "")) {
            // finishAffinity closes this activity and the ones below it in its task with the same
            // affinity, so back cannot return to a page without a user.
            startActivity(packageManager.getLaunchIntentForPackage(applicationContext.packageName))
            finishAffinity()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshPage()
        }
        // Sets 201 as this activity's result up front, so the caller receives it unless a later
        // setResult replaces it.
        setResult(POST_ACTIVITY_RESULT_ACTION_ACTIVITY_BACK)
    }

    private fun setupRecyclerView() {
        binding.communityTimeline.apply {
            // The scroll listener is only added if a layout manager already exists, and it is kept
            // so refreshPage can reset its state.
            layoutManager?.let { manager ->
                addOnScrollListener(
                    CommunityFeedScrollListener(manager, this@CommunityProfileActivity)
                        .also { recyclerScrollListener = it }
                )
            }
            // Installs an empty model build so the list starts blank; handlePageState replaces
            // this callback with the real rows.
            withModels { }
        }
    }

    private fun setupAppBar() {
        binding.toolbar.apply {
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setToolbarTitle(getString(R.string.leader_communities))
            setToolbarBackgroundColor(
                ContextCompat.getColor(this@CommunityProfileActivity, R.color.background_card)
            )
            setToolbarVisibility(ToolbarVisibility.VisibleState)
        }
        // The toolbar is configured first and then attached to the activity.
        binding.toolbar.attachToActivity(this)
    }

    override fun onResume() {
        // Resetting the counter and taking a fresh timestamp before logging ties the start event
        // to the end event logged in onPause. For example, resuming at 5000 ms gives both events
        // event_cycle "5000".
        refreshCount = 0
        eventCycleTimestamp = System.currentTimeMillis()
        InAppMessagingHelper.logAnalyticsEvent(
            "CommunityDetailsLoaded",
            getAnalyticsProperties(),
            belvotraEventAnalytics
        )

        super.onResume()

        // The header is fetched on every resume, so join status and counts are reloaded after
        // returning from other screens.
        fetchCommunityProfile()

        ViewUtils.trackScreen(this, ScreenTrackingEvents.Community)
    }

    /**
     * Counts refreshPage calls since the last onResume and is reported as count_refresh when the
     * page pauses.
     */
    private var refreshCount: Int = 0
    private var eventCycleTimestamp = 0L

    /**
     * Base analytics parameters shared by several events, including the report tracking inside the
     * more-menu callback.
     */
    internal val pageAnalyticsParams: Map<String, String> = mapOf(
        "current_page" to "Community details page"
    )

    private fun getAnalyticsProperties(): Map<String, String> =
        pageAnalyticsParams + mapOf(
            "event_cycle" to eventCycleTimestamp.toString()
        )

    /**
     * After two pull-to-refreshes, for example, this map carries count_refresh "2" next to the
     * current cycle timestamp.
     */
    private fun getAnalyticsPropertiesForEndEvent(): Map<String, String> =
        pageAnalyticsParams + mapOf(
            "count_refresh" to refreshCount.toString(),
            "event_cycle" to eventCycleTimestamp.toString()
        )

    override fun onPause() {
        // The end event is logged before super.onPause, with the counter still holding this
        // visit's refreshes.
        InAppMessagingHelper.logAnalyticsEvent(
            "CommunityDetailsEnded",
            getAnalyticsPropertiesForEndEvent(),
            belvotraEventAnalytics
        )
        super.onPause()
    }


    /**
     * Resets the scroll listener's paging, rebuilds the list from the last model callback, asks
     * the view model for fresh feeds and counts the refresh. It is called from swipe-to-refresh, a
     * successful pin or unpin, the failed-row retry, the create-post result and setupData.
     */
    fun refreshPage() {
        recyclerScrollListener?.resetState()
        binding.communityTimeline.requestModelBuild()
        viewModel.refreshFeeds()
        refreshCount++
    }

    override fun setupListener() {
    }

    override fun onCommunityProfileBound(communityProfile: CommunityProfile) {
        viewModel.apply {
            // updatePageState receives the new profile before it is stored on the view model; a
            // null adminId is stored as an empty leader id.
            updatePageState(communityProfile, joinStatus)
            this.communityProfile = communityProfile
            leaderCommunityId = communityProfile.adminId ?: ""
        }
    }

    override fun onPostViewed(postId: String) {
        postActionHandler.onPostViewed(postId)
    }

    override fun openActorProfile(actorId: String) {
        postActionHandler.openActorProfile(actorId)
    }

    override fun openProductDetail(post: FeedModel, sku: String) {
        postActionHandler.openProductDetail(post, sku)
    }

    override fun openDetailedPost(postId: String, actorId: String, isMyPost: Boolean, post: FeedModel) {
        postActionHandler.openDetailedPost(postId, actorId, isMyPost, post)
    }

    override fun onMoreMenuClick(post: FeedModel) {
        postActionHandler.onMoreMenuClick(post)
    }

    /**
     * Opens the member list for this community, passing the count the header showed, after
     * tracking CommunityMemberListLoaded with its own page name.
     */
    override fun onMembersCountChanged(memberCount: Int) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "CommunityMemberListLoaded",
                mapOf("current_page" to "Community member list page"),
            )
        )

        startActivity(Intent(this, BriteRiaListActivity::class.java).apply {
            putExtra("EXTRA_LEADER_LIST_TYPE_IDENTIFIER", communityId)
            putExtra(
                "EXTRA_ACTION_ORIGIN_SCREEN",
                SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED
            )
            putExtra(
                "EXTRA_ACTION_LEADER_LIST_TYPE",
                LEADER_LIST_TYPE_COMMUNITY_MEMBER
            )
            putExtra("EXTRA_ACTION_LEADER_LIST_COUNT", memberCount)
        })
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        // The factory only exists after injection, so the view model must be created after
        // AndroidInjection.inject.
        viewModel = ViewModelProvider(this, viewModelFactory)[CommunityProfileViewModel::class.java]
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // communityId is lazy and already read, so a new intent only marks its notification as
        // read and does not switch the page to another community.
        intent?.let {
            notificationUtil.markNotificationAsRead(it)
        }
    }

    override fun setupData() {
        // Feed params must be set before the refreshPage at the end of this method, so the first
        // feed load targets this community.
        viewModel.setFeedParams(CommunityProfileFeedsRepositoryImpl.CommunityProfileFeedsParams(communityId))

        // A null state is ignored. Join-dependent toolbar changes run only when the
        // profile-with-join-status part is present, but the list is rebuilt for every state.
        viewModel.pageState().observe(this) { state ->
            state?.let {
                val profileWithJoinStatus = it.communityProfileWithJoinStatus
                if (profileWithJoinStatus != null) {
                    onCommunityProfileWithJoinStatusStateChanged(profileWithJoinStatus)
                }
                handlePageState(
                    it.communityProfileHeaderUiModel,
                    profileWithJoinStatus,
                    it.feedVisibilityState,
                    it.shareVariant,
                    it.socialFeedState
                )
            }
        }

        viewModel.communityShareUrlLiveData.observe(this) { event ->
            event?.let {
                // The event content is cast to ApiResult. On success its data is cast to String
                // and used as the share URL; on failure an error with an empty title and the
                // result message is shown.
                when (val result = it.content as ApiResult<*>) {
                    is ApiResult.Loading<*> -> stateDialog.showGenericError()
                    is ApiResult.Failure<*> -> {
                        stateDialog.dismiss()
                        stateDialog.showError("", result.message.orEmpty())
                    }
                    is ApiResult.Success<*> -> {
                        stateDialog.dismiss()
                        showShareSocmedDialog(result.data as String)
                    }
                }
            }
        }

        // A successful join refetches the header to get the server's status. A failure puts the
        // status back to CanJoin and shows a long toast. Loading and other results are ignored.
        viewModel.joinCommunityLiveData.observe(this) { result ->
            result?.let {
                when (it) {
                    is ApiResult.Success<*> -> fetchCommunityProfile()
                    is ApiResult.Failure<*> -> {
                        onJoinStatusChanged(JoinStatus.CanJoin)
                        Toast.makeText(this, R.string.join_unsuccessful, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
        }

        // Mirrors the join observer: a failed leave puts the status back to AlreadyJoined.
        viewModel.disJoinCommunityLiveData.observe(this) { result ->
            result?.let {
                when (it) {
                    is ApiResult.Success<*> -> fetchCommunityProfile()
                    is ApiResult.Failure<*> -> {
                        onJoinStatusChanged(JoinStatus.AlreadyJoined)
                        Toast.makeText(this, R.string.disjoin_unsuccessful, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
        }


        // observeEvent delivers each result once; success and failure both close the state dialog
        // before the toast.
        viewModel.zenteRiaToTimelineLiveData.observeEvent(this) { result ->
            when (result) {
                is ApiResult.Failure<*> -> {
                    stateDialog.dismiss()
                    toast(getString(R.string.share_community_to_timeline_failed))
                }
                is ApiResult.Loading<*> -> stateDialog.showGenericError()
                is ApiResult.Success<*> -> {
                    stateDialog.dismiss()
                    toast(getString(R.string.share_community_to_timeline_success))
                }
            }
        }

        // Failed pin or unpin shows a "failed to" snackbar with the action word. Success reloads
        // the feed and scrolls to the first row 300 ms later, if the RecyclerView is found; other
        // events are ignored.
        viewModel.pinOrUnpinPostDataLiveData.observeEvent(this) {
            when (it) {
                DiscussionPinEvent.PinFailed -> {
                    showFailedSnackbar(resources.getString(id.belvotra.social2.R.string.social2_text_pin_discussion))
                }

                DiscussionPinEvent.UnpinFailed -> {
                    showFailedSnackbar(resources.getString(id.belvotra.social2.R.string.social2_text_unpin_discussion))
                }

                DiscussionPinEvent.Pinned, DiscussionPinEvent.Unpinned -> {
                    refreshPage()
                    getView()?.run {
                        postDelayed({ scrollToPosition(0) }, 300L)
                    }
                }

                else -> {}
            }
        }
        viewModel.reportResultLiveData.observeEvent(this) { result ->
            when (result) {
                is ApiResult.Loading<*> -> stateDialog.showGenericError()
                is ApiResult.Success<*> -> {
                    stateDialog.dismiss()
                    successDialogReportPost.showDialog()
                }
                is ApiResult.Failure<*> -> {
                    stateDialog.dismiss()
                    // For a 400 response the server's error.message is shown as a toast. For
                    // example {"error":{"message":"X"}} shows "X", and a body without that field
                    // shows nothing. Any other failure code shows a fixed message.
                    if (result.responseCode == 400) {
                        result.errorJsonObj?.optJSONObject("error")?.optString("message", null)?.let {
                            toast(it)
                        }
                    } else {
                        val message = getString(R.string.social2_failed_to_report_post)
                        toast(message)
                    }

                }
            }
        }

        // Starts the first feed load once every observer is registered.
        refreshPage()
    }

    private fun onCommunityProfileWithJoinStatusStateChanged(
        profileWithJoinStatus: CommunityProfileViewModel.CommunityProfileWithJoinStatus
    ) {
        binding.apply {
            // Nothing changes until both profile and join status are known. The floating share
            // button and toolbar actions are then cleared first, so nothing from an earlier state
            // remains.
            if (profileWithJoinStatus.communityProfile != null && profileWithJoinStatus.joinStatus != null) {
                btnShareFloating.visibility = View.GONE
                toolbar.setImageActions(arrayListOf())
                when (profileWithJoinStatus.joinStatus) {
                    JoinStatus.AlreadyJoined -> {
                        // A joined member gets the more-options action by default; variants 2 and
                        // 3 replace it with share plus more-options, and any other ordinal keeps
                        // only more-options.
                        toolbar.setImageActions(arrayListOf(getToolbarMoreOptions()))
                        toolbar.setActionButtonVisibility(ToolbarVisibility.VisibleState)
                        // Share variant ordinal 1 uses the floating button, 2 and 3 use toolbar actions.
                        when (viewModel.shareVariant.ordinal) {
                            1 -> {
                                btnShareFloating.visibility = View.VISIBLE
                                btnShareFloating.setOnDebouncedClickListener {
                                    onShareClicked()
                                }
                            }
                            2, 3 -> {
                                toolbar.setImageActions(getToolbarActionWithShareButton(viewModel.shareVariant))
                                toolbar.setActionButtonVisibility(ToolbarVisibility.VisibleState)
                            }
                        }
                    }
                    // Non-members get no toolbar actions at all; the action area is hidden.
                    JoinStatus.CannotJoin, JoinStatus.CanJoin -> {
                        toolbar.setActionButtonVisibility(ToolbarVisibility.GoneState)
                    }
                }
                // The toolbar's setters only store its state: show the actions chosen above.
                toolbar.render(toolbar.state)
            }
        }
    }

    /**
     * Each tap inflates a new leave-community bottom sheet and assigns contextMenuDialog, so that
     * field is initialized only after the first tap; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun getToolbarMoreOptions(): MsCompoundToolbar.ActionMode.ImageResAction =
        MsCompoundToolbar.ActionMode.ImageResAction(
            R.drawable.ic_baseline_more_vert_24,
            {
                val sheetBinding = DisjoinCommunityBottomSheetBinding.inflate(layoutInflater)
                sheetBinding.disjoinButton.setOnClickListener(LeaveCommunityClickListener(this))
                contextMenuDialog = BottomSheetDialog(this)
                contextMenuDialog.setContentView(sheetBinding.root)
                sheetBinding.root.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                contextMenuDialog.show()
            },
            "",
            id.belvotra.ui.R.color.black_text
        )

    private fun getToolbarActionWithShareButton(
        variant: CommunityShareVariant.Type
    ): ArrayList<MsCompoundToolbar.ActionMode.ImageAction> {
        // TOOLBAR_TITLE gets a "share" text label with the outline icon; every other variant gets
        // the plain icon and an empty label. The share action is always followed by more-options.
        val shareText =
            if (variant == CommunityShareVariant.Type.TOOLBAR_TITLE) getString(R.string.share) else ""
        val shareIcon =
            if (variant == CommunityShareVariant.Type.TOOLBAR_TITLE) R.drawable.ic_share_outline_gray
            else R.drawable.ic_share_gray
        return arrayListOf(
            MsCompoundToolbar.ActionMode.ImageResAction(
                shareIcon,
                { onShareClicked() },
                shareText,
                id.belvotra.ui.R.color.gray_dark_1
            ),
            getToolbarMoreOptions()
        )
    }

    private fun handlePageState(
        header: ApiResult<CommunityProfileHeaderUiModel>,
        profileJoinStatus: CommunityProfileViewModel.CommunityProfileWithJoinStatus?,
        extras: CommunityProfileViewModel.FeedVisibilityState,
        variant: CommunityShareVariant.Type,
        feedState: FeedUiState
    ) {
        // The connection status is stored only from a successful header; loading or failed headers
        // leave the previous value, or none.
        if (header is ApiResult.Success) {
            communityConnectionStatus = header.data.communityConnectionStatus
        }
        binding.communityTimeline.withModels {
            // The header row is always first and uses the default id, so Epoxy keeps it as the
            // same row across rebuilds.
            add(CommunityProfileHeaderEpoxyViewModel().apply {
                withDefaultId()
                setCommunityProfileHeaderUiState(header)
                setCommunityProfileWithJoinStatus(profileJoinStatus)
                setFeedVisibilityState(extras)
                setShareVariant(variant)
                setActionHandler(this@CommunityProfileActivity)
            })
            when (feedState) {
                // Idle shows a loading row. A failed refresh shows a failure row whose retry calls
                // refreshPage.
                FeedUiState.FeedUiStateIdle -> {
                    val loadingModel = DefaultLoadMoreModel(LoadMoreState.Loading) {}
                    loadingModel.id("feedsLoading")
                    loadingModel.addTo(this)
                }
                is FeedUiState.RefreshFailed<*> -> {
                    val failedModel = DefaultLoadMoreModel(LoadMoreState.Failed) {
                        refreshPage()
                    }
                    failedModel.id("feedsFailed")
                    failedModel.addTo(this)
                }
                is FeedUiState.ShowFeed -> {
                    // Each post row is keyed by feed id, and canReport and the like animation are
                    // read again on every rebuild.
                    feedState.feeds.forEach { feed ->
                        add(PostViewModel().apply {
                            id(feed.id)
                            post(feed)
                            lifecycle(this@CommunityProfileActivity.lifecycle)
                            postActionHandler(this@CommunityProfileActivity)
                            eventAnalytics(belvotraEventAnalytics)
                            shouldShowReport(viewModel.canReport)
                            likeAnimationUrl(viewModel.likeFeedAnimation)
                            onClickSharePost(CommunityProfileShareListener(this@CommunityProfileActivity))
                            onClickLikePost(PostLikeClickListener(this@CommunityProfileActivity))
                        })
                    }
                    // With no posts and no load-more state the list holds only the header and the
                    // empty message.
                    if (feedState.feeds.isEmpty()) {
                        add(EmptyDataEpoxyModel().apply {
                            id("EmptyDataEpoxyView")
                            messageRes(R.string.other_leader_no_post_message)
                        })
                    }
                    feedState.loadMoreState?.let { loadMoreState ->
                        DefaultLoadMoreModel(loadMoreState) {
                            viewModel.loadMoreFeed()
                        }.id(loadMoreState.hashCode().toLong()).addTo(this)
                    }
                }
            }
        }
    }

    /**
     * The action word is formatted into the "failed to" template and shown in a snackbar anchored
     * on R.id.container.
     */
    fun showFailedSnackbar(action: String) {
        val view = findViewById<View>(R.id.container)
        val message = resources.getString(id.belvotra.social2.R.string.social2_text_failed_to, action)
        showSnackbar(this, view, message)
    }


    /**
     * Uses the intent's EXTRA_COMMUNITY_ID, falls back to the cached COMMUNITY_ID when that is
     * missing or blank, and is empty if both are absent. The value is fixed at first read, and
     * prefs must already be injected by then.
     */
    val communityId: String by lazy {
        intent.extras?.getString("EXTRA_COMMUNITY_ID").orEmpty()
            .ifBlank {
                prefs.getCachedValue("COMMUNITY_ID").orEmpty()
            }
    }

    /**
     * Built once on first successful report and reused for later reports; the negative button and
     * subtitle are hidden.
     */
    val successDialogReportPost: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(
            context = this,
            cancelable = true
        ).apply {
            setImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.social2_report_sent,
                    null
                )
            )
            setTitleText(getString(R.string.social2_report_send))
            setActionText(getString(R.string.ok))
            setActionClickListener(OpenLeaveDialogClickListener(activity = this@CommunityProfileActivity))
            negativeButton.visible(false)
            setSubtitleVisible(false)
            setCardColor(R.color.white_base)
            BelvotraAlertDialog.setImageWidth(this, resources.getDimensionPixelSize(R.dimen._120sdp))
        }
    }
    /**
     * Looks up the feed RecyclerView by id and returns null if the layout does not contain it.
     */
    private fun getView(): RecyclerView? =
        findViewById(R.id.community_timeline)

    /**
     * One dialog shared by the share-URL, timeline-share, share-dialog and report flows, so each
     * observer dismisses it when its result arrives.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    /**
     * Lazy, so canReact, userId and the leader-owner check are read once, when the menu is first
     * opened. A profile that loads later with a different adminId does not change an already-built
     * menu.
     */
    private val feedMoreMenu: FeedMenuHandler by lazy {
        FeedMoreMenuImpl(
            this,
            this,
            supportFragmentManager,
            viewModel.canReact,
            viewModel.userId,
            viewModel.leaderCommunityId == viewModel.userId
        )
    }
    lateinit var contextMenuDialog: BottomSheetDialog

    /**
     * Set only in handlePageState from a successful header; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communityConnectionStatus: LeaderCommunityConnectionStatus

    /**
     * Asks for confirmation before joining: the positive button runs the same join path as a
     * public profile, and both buttons dismiss the dialog.
     */
    override fun onPrivateProfileClicked() {
        BelvotraAlertDialog.create(
            context = this,
            cancelable = true
        ).apply {
            setImage(
                AppCompatResources.getDrawable(
                    this@CommunityProfileActivity,
                    R.drawable.app_program_bravomex_kaget_shock
                )
            )
            image.visible(true)
            setTitleText(getString(R.string.app_closed_community_join_confirmation_popup_dialog_title))
            setSubtitle(getString(R.string.app_closed_community_join_confirmation_popup_dialog_subtitle))
            setSubtitleVisible(true)
            setActionText(getString(R.string.app_closed_community_join_confirmation_popup_dialog_positive_button_label))
            actionButton.visible(true)
            setActionClickListener {
                onPublicProfileClicked()
                dismissDialog()
            }
            setNegativeText(getString(R.string.app_closed_community_join_confirmation_popup_dialog_negative_button_label))
            negativeButton.visible(true)
            setNegativeClickListener {
                dismissDialog()
            }
            showDialog()
        }
    }

    override fun onPublicProfileClicked() {
        // CommunityJoined is tracked before the request, so it is logged even if the join later
        // fails. A null user id is sent as an empty string.
        belvotraEventAnalytics.trackEvent(
            Event(
                "CommunityJoined",
                pageAnalyticsParams
            )
        )
        viewModel.joinCommunity(prefs.getUserId() ?: "", communityId)
    }

    override fun onShareClicked() {
        viewModel.getCommunityShareUrl(communityId)
    }

    fun fetchCommunityProfile() {
        viewModel.getCommunityProfileHeaderData(communityId)
    }

    /**
     * Stores the status on the view model and rebuilds page state with the current profile; the
     * join and leave failure observers use it to put the status back.
     */
    override fun onJoinStatusChanged(status: JoinStatus) {
        viewModel.apply {
            joinStatus = status
            updatePageState(communityProfile, joinStatus)
        }
    }

    @Inject
    lateinit var prefs: PreferenceStore

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var shareDialogHandler: ShareDialogHandler

    @Inject
    lateinit var shareSocmedWrapper: StateDialogController

    @Inject
    lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created through ViewModelProvider with this activity as owner, so it survives configuration
     * changes.
     */
    lateinit var viewModel: CommunityProfileViewModel

    private fun showShareSocmedDialog(url: String) {
        // The caption combines the community name and the URL; a missing profile gives an empty
        // name, and a missing cover photo gives an empty image list.
        val communityName = viewModel.communityProfile?.name ?: ""
        val communityImages: ArrayList<String> =
            viewModel.communityProfile?.coverPhoto?.let { arrayListOf(it) } ?: arrayListOf()
        val caption = getString(R.string.app_format_community_share_caption, communityName, url)
        shareSocmedWrapper.updateState(true, false, false)
        // The registered callback opens a share-message sheet without the URL, and its button
        // posts to the timeline; that result arrives in the zenteRiaToTimelineLiveData observer.
        shareSocmedWrapper.setOnDismiss {
            CreateShareMessageBs.createShareMessageDialog {
                message =
                    getString(R.string.app_format_community_share_caption_without_url, communityName)
                images = communityImages
                onButtonClicked = { message: String ->
                    viewModel.zenteRiaToTimeline(communityId, message)
                }
            }.showSafely(supportFragmentManager)
        }
        shareSocmedWrapper.showDialog(caption, communityImages, url, stateDialog)
    }

    internal fun showShareDialog(post: FeedModel, autoPostEvent: AutoPostEvent, shareText: String) {
        var message = shareText
        lifecycleScope.launch {
            // Referral text is considered only when the current user is the post's actor or its
            // briteRia id and the event is a group event or ACHIEVEMENT_SHARED.
            val isPostOwner =
                prefs.getUserId() == post.actorId || prefs.getUserId() == post.briteRia.id
            val isReferralEvent =
                autoPostEvent.isGroup() || autoPostEvent == AutoPostEvent.ACHIEVEMENT_SHARED
            if (isReferralEvent && isPostOwner) {
                // Reads the referral LiveData's current value without waiting. For example,
                // shareText "Hi" with code "ABC" becomes "Hi", a blank line, then the referral
                // text containing ABC. A blank code adds nothing. An error shows a toast, requests
                // the code again and shares the unchanged message.
                when (viewModel.referralCodeLiveData.value) {
                    is State.ReferralData.ReferralCodeResult -> {
                        val referralCode =
                            (viewModel.referralCodeLiveData.value as State.ReferralData.ReferralCodeResult)
                                .referralCode.result?.code ?: ""
                        message += buildString {
                            if (referralCode.isNotBlank()) {
                                append("\n\n")
                                append(resources.getString(ReferralR.string.referral_share_text, referralCode))
                            }
                        }
                    }
                    is State.Error -> {
                        toast(getString(ReferralR.string.get_referral_code_failure))
                        viewModel.getReferralCode()
                    }
                    else -> {}
                }
            }
            shareSocmedWrapper.apply {
                setOnDismiss {
                    // Both callbacks store the shared original, or the post itself, and the post
                    // being shared under the keys that onTitleChanged clears.
                    prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(post.sharedPostData ?: post), Post::class)
                    prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(post), Post::class)
                    shareDialogHandler.openCreatePost()
                }
                setOnConfirm {
                    // launchWhenResumed holds back the community picker until the activity is
                    // resumed.
                    lifecycleScope.launchWhenResumed {
                        shareDialogHandler.showCommunityPicker {
                            prefs.putValue("ORIGINAL_POST_DATA", AppUtils.toPost(post.sharedPostData ?: post), Post::class)
                            prefs.putValue("CURRENT_POST_DATA", AppUtils.toPost(post), Post::class)
                        }
                    }
                }
                updateState(true, prefs.isOnboardingComplete(), false)
                showDialog(message, viewModel.collectFeedImageUrls(post), null, stateDialog)
            }
        }
    }

    /**
     * CREATE_POST_REQUEST_CODE pairs with onActivityResult. The private 201 is this activity's own
     * result set in setupView; it has the same value as the create-post success code checked in
     * onActivityResult but goes the other way.
     */
    companion object {
        const val CREATE_POST_REQUEST_CODE = 1
        private const val POST_ACTIVITY_RESULT_ACTION_ACTIVITY_BACK = 201
        const val SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED = "SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED"
        const val LEADER_LIST_TYPE_COMMUNITY_MEMBER = "CommunityMember"
    }

}
