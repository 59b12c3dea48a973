/*
 * Shows one social post in full, with its comments, a comment box that suggests mentions, a
 * more-menu and analytics. onCreate registers observers on the injected PostDetailViewModel and
 * then calls initializeDetailPost. That call either renders a Post built from the FeedModel extra
 * right away or asks the view model to fetch the post by id. Once a post is rendered,
 * setUpDetailData fills the bound views, builds the menu and starts loading comments. A successful
 * delete or ignore-report updates the cached feed repositories through refreshFeedRepositories,
 * and a successful report shows the prebuilt dialog. onResume and onPause bracket a viewing
 * session whose start time and scroll coverage go to the analytics tracker, while onStart and
 * onStop switch screenshot observation on and off.
 */
package id.belvotra.social.view.detail_post

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsTracker
import app.clipboard.CopyTextClickListener
import app.clipboard.EventObserver
import listener.ScreenshotListener
import com.bumptech.glide.RequestBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import mention.CommentsAdapter
import mention.CommentsHost
import comments.ConnectionStatusObserver
import mention.DetailedPostScrollListener
import mention.LeaderMentionAdapter
import mention.MentionListener
import mention.MentionTokenizer
import app.prefs.AppUtils
import app.mapping.ApiResult
import app.common.ComponentProvider
import mention.ViewStateObserver
import mention.SearchResultsObserver
import mention.ObserverRouter
import app.binding4.CommentPostProfileBinding
import app.binding4.CommentsBinding
import app.binding4.PostActionBarBinding
import app.binding4.PostContentBinding
import app.binding4.PostHeaderBinding
import app.binding4.PostTitleBinding
import app.binding4.PostUserProfileBinding
import ui.images.SpacingItemDecoration
import app.dialog.BelvotraAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social.R
import id.belvotra.social.feature.postdetail.presentation.PostDetailViewModel
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.feed.ReportedPostsFeed
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.models.post.reaction.CommentInfo
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.util.ImageUtil.ImageDimension
import id.belvotra.social.view.BaseNavigationActivity
import app.jalvitor.ImageCardAdapter as ImageCarousalAdapter
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.social.view.post.PostLiveData.PostDataViewUtility
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.toolkit.helper.ScreenshotDetector
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showSnackbar
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import app.briteria.LocalBriteRiaRepository
import app.mapping.Mapper
import app.feed.dao.SocialPostRepository
import app.feed.dao.SocialPostRepository.Companion.reportPostQuietly
import statusbar.StatusBarStyle
import app.post.media.PostTitleCallback
import app.post.media.VideoCueListener
import viewutil.setStatusBarStyle
import app.logging.visible
import youtube.YoutubeSupportChecker
import javax.inject.Inject
import kotlin.math.ceil
import id.belvotra.ui.R as uiR

/**
 * As CommentsHost it supplies onLoadMoreComments for paging. As ScreenshotListener it receives
 * screenshot and storage-permission callbacks from the ScreenshotWatcher created in onCreate.
 */
class DetailedPostActivity :
    BaseNavigationActivity(),
    CommentsHost,
    ScreenshotListener {

    /**
     * Each id is read from the launching intent on first access, and a missing extra becomes an
     * empty string. initializeDetailPost treats a blank postId as having no post to fetch.
     */
    val postId by lazy { intent.getStringExtra("EXTRA_ACTIVITY_ID").orEmpty() }
    val postUserId by lazy {
        intent.getStringExtra("EXTRA_ACTIVITY_USER_ID").orEmpty()
    }
    /**
     * An empty or unknown origin value makes initializeDetailPost fall back to the news feed view
     * model.
     */
    internal val actionOriginScreen by lazy {
        intent.getStringExtra("EXTRA_ACTION_ORIGIN_SCREEN").orEmpty()
    }

    /**
     * Every view binding here wraps a view inside binding, so none may be touched before onCreate
     * assigns binding; reaching the lateinit first throws. Five of them share postContentContainer
     * as root, while the comment-box profile binds profileImageContainer.
     */
    internal val contentBinding by lazy { PostContentBinding.bind(binding.postContentContainer) }
    private val headerBinding by lazy { PostHeaderBinding.bind(binding.postContentContainer) }
    val reactionRowBinding by lazy { PostActionBarBinding.bind(binding.postContentContainer) }
    private val profileWithBadgeBinding by lazy { PostUserProfileBinding.bind(binding.postContentContainer) }
    private val profileWithBadgeForCommentBinding by lazy {
        CommentPostProfileBinding.bind(binding.profileImageContainer)
    }
    private val titleBinding by lazy { PostTitleBinding.bind(binding.postContentContainer) }

    @Inject
    lateinit var commentDataObserver: CommentDataObserver

    @Inject
    lateinit var communityTimelineFeedRepository: SocialPostRepository<CommunityTimelineFeed>

    @Inject
    lateinit var newsFeedPostRepository: SocialPostRepository<NewsFeed>

    @Inject
    lateinit var userWallFeedRepository: SocialPostRepository<UserWallFeed>

    @Inject
    lateinit var communityNewsFeedRepository: SocialPostRepository<CommunityNewsFeed>

    @Inject
    lateinit var reportedPostsFeedRepository: SocialPostRepository<ReportedPostsFeed>

    @Inject
    lateinit var briteRiaRepository: LocalBriteRiaRepository

    @Inject
    lateinit var postDataViewUtility: PostDataViewUtility

    @Inject
    lateinit var youtubeSupported: YoutubeSupportChecker

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var productRecommendationMediaMapper: Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>

    @Inject
    lateinit var viewModel: PostDetailViewModel

    @Inject
    lateinit var permissionHelper: PermissionRequester

    lateinit var binding: CommentsBinding

    /**
     * setUpDetailData copies isReported and reportReactionCount from the post just before
     * initializeMoreMenuActions reads them to choose the report entries.
     */
    internal var isReported = false
    lateinit var mentionUserAdapter: LeaderMentionAdapter
    internal var reportReactionCount = 0
    lateinit var briteRia: BriteRia
    private lateinit var screenshotDetector: ScreenshotDetector.ScreenshotWatcher
    internal lateinit var reportSentDialog: BelvotraAlertDialog
    var communityConnectionStatus = LeaderCommunityConnectionStatus(true, true)
    lateinit var commentsAdapter: CommentsAdapter
    internal lateinit var postDataViewModel: PostDataViewModel<Post>
    private var isReachBottomPage = false
    /**
     * onPause reads contentHeight, viewportHeight and scrollY to compute scroll coverage. No
     * method of this class assigns them, so they stay 0 until something else sets them.
     */
    var contentHeight = 0
    var viewportHeight = 0
    var scrollY = 0
    private var pageScrollCoverage = 0.0
    /**
     * onResume sets this value and it is sent with both the loaded and the ended events. That lets
     * one viewing session's pair of events be matched.
     */
    private var eventCycleStartTime: Long = 0
    /**
     * Replaced each time commentDataObserver.commentedUsers emits, once setUpDetailData has
     * subscribed.
     */
    var leaderProfiles: List<BriteRia>? = null

    var briteRiaBuffer = ArrayList<BriteRia>()
    private var currentPost: Post? = null

    /**
     * Picks the feed view model that matches the origin screen and makes it the screen's
     * postDataViewModel. It then renders a cached post or requests one by id.
     */
    internal fun initializeDetailPost(activity: DetailedPostActivity) {
        // Example: the shared-post preview in setUpDetailData starts this activity with no origin
        // extra, so the else branch chooses newsFeedViewModel.
        val noOp = when (activity.actionOriginScreen) {
            "SCREEN_ORIGIN_REPORT_POSTS_FEED" -> activity.reportedPostsViewModel
            "SCREEN_ORIGIN_COMMUNITY_NEWS_FEED" -> activity.communityNewsFeedViewModel
            "SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED" -> activity.communityTimelineViewModel
            "SCREEN_ORIGIN_NEWS_FEED" -> activity.newsFeedViewModel
            "SCREEN_ORIGIN_WALL_FEED" -> activity.userWallViewModel
            else -> activity.newsFeedViewModel
        }

        noOp.initializeBriteRia(activity, activity, activity.lifecycleScope)
        // Unchecked cast of the chosen feed view model. postDataViewModel must be assigned before
        // setUpDetailData runs, because titles, reactions, likes and previews all go through it.
        @Suppress("UNCHECKED_CAST")
        activity.postDataViewModel = noOp as PostDataViewModel<Post>

        val feedModel = activity.intent?.extras
            ?.getParcelable<FeedModel>("EXTRA_FEED_MODEL")

        // A FeedModel extra lets the post render without a network request. AppUtils.toPost turns
        // it into the Post used below.
        feedModel?.let {
            activity.currentPost = AppUtils.toPost(it)
        }

        // Branch order matters. A cached post wins, and otherwise a non-blank id triggers a fetch
        // whose result reaches ViewStateObserver. Both loaded branches set result code 202 with
        // the post id. With neither, the error state is shown with a null error and a null code.
        if (activity.currentPost != null) {
            activity.setUpDetailData(activity.currentPost!!)
            activity.setResultWithPostId(202)
        } else if (activity.postId.isNotBlank()) {
            activity.viewModel.getPostDetailByPostId(activity.postId)
            activity.setResultWithPostId(202)
        } else {
            activity.onPostDetailFailed(null, null)
        }
    }

    /**
     * Builds the product-page intent from the post id, source and poster id, passing three empty
     * strings for the remaining arguments. If the factory returns null, nothing is started.
     */
    internal fun navigateToPdp(
        activity: DetailedPostActivity,
        postId: String,
        source: PdpNavigationSource,
        postUserId: String,
    ) {
        val intent = MsaNavigation.createGarveroPdpIntent(
            postId,
            source,
            "",
            "",
            "",
            postUserId,
        )
        intent?.let {
            activity.startActivity(it)
        }
    }

    /**
     * Each screenshot taken while observation is active is logged with the post id and the
     * poster's id.
     */
    override fun onScreenshotTaken(uri: Uri, path: String) {
        belvotraEventAnalytics.trackEvent(
            Event(
            "PostDetailScreenShoted",
            mapOf(
                "post_id" to postId,
                "post_user_id" to postUserId,
            )
        ),
        )
    }

    /**
     * Calls reportPostQuietly with this post id on the community news, community timeline, news
     * feed and user wall repositories. The delete and ignore-report observers in onCreate call it
     * after a Success.
     */
    internal fun refreshFeedRepositories(postId: String) {
        communityNewsFeedRepository.reportPostQuietly(postId)
        communityTimelineFeedRepository.reportPostQuietly(postId)
        newsFeedPostRepository.reportPostQuietly(postId)
        userWallFeedRepository.reportPostQuietly(postId)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before any injected field is used, which is why it precedes
        // permissionHelper.bindActivity.
        AndroidInjection.inject(this)

        permissionHelper.bindActivity(this)

        // When isLocationEnabled is true, the app is relaunched from its launcher intent and the
        // whole task is finished. binding, the observers and postDataViewModel are never set up in
        // that branch, but screenshotDetector and reportSentDialog are still created below.
        if (msaPrefManager.isLocationEnabled()) {
            startActivity(
                packageManager.getLaunchIntentForPackage(applicationContext.packageName),
            )
            finishAffinity()
        } else {
            // The layout is inflated without a parent and wrapped in CommentsBinding. The lazy
            // bindings above then bind into its containers.
            binding = CommentsBinding.bind(layoutInflater.inflate(R.layout.activity_detailed_post, null, false))
            setContentView(binding.root)

            binding.toolbar.apply {
                setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
                setToolbarTitle(getString(R.string.detail_post))
                setToolbarBackgroundColor(ContextCompat.getColor(this@DetailedPostActivity, R.color.background_card))
            }.also { it.attachToActivity(this) }

            // Loads the signed-in user's avatar and badge next to the comment box. If fetchProfile
            // returns null, nothing is loaded and briteRia stays uninitialized.
            lifecycleScope.launchWhenResumed {
                briteRiaRepository.fetchProfile(msaPrefManager.getPhoneNumber().orEmpty())?.let {
                    briteRia = it
                    (
                        android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                            requestManager.load(
                                ImageUtil.getImageUrlForDimension(briteRia.profileImageURL, ImageDimension.MEDIUM),
                            ).placeholder(R.drawable.ic_profile_silhouette_women),
                        ) as RequestBuilder<*>
                    ).into(profileWithBadgeForCommentBinding.profileImage)
                    (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.load(briteRia.badgeImageURL)) as RequestBuilder<*>)
                        .into(profileWithBadgeForCommentBinding.badgeImage)
                }
            }

            // Setup observer
            viewModel.postDetail.observe(this, ViewStateObserver(this))
            // ConnectionStatusObserver receives the result of getCommunityConnectionStatus.
            // setUpDetailData requests that status only for community posts.
            viewModel.communityConnectionStatus.observe(this, ConnectionStatusObserver(this))
            // After a delete, the cached feeds are updated and this screen closes.
            // Each event carries Loading first; only the finished request's Success acts.
            viewModel.postDeletion.observe(
                this,
                EventObserver { result ->
                    if (result !is ApiResult.Success) return@EventObserver
                    refreshFeedRepositories(postId)
                    finish()
                },
            )
            // reportSentDialog is assigned at the end of onCreate. This is in time because
            // LiveData delivers only once the activity is at least started, which is after
            // onCreate returns.
            viewModel.reportPost.observe(this, EventObserver { result -> if (result is ApiResult.Success) reportSentDialog.showDialog() })
            // Unlike a delete, a successful ignore-report only updates the cached feeds and the
            // screen stays open.
            viewModel.ignoreReportPost.observe(this, EventObserver { result -> if (result is ApiResult.Success) refreshFeedRepositories(postId) })
            // The carousel gets its layout manager and one spacing decoration here, but no
            // adapter. On its first run setUpDetailData therefore takes the creation branch, and
            // because itemDecorationCount is already 1 it adds no second decoration.
            contentBinding.imageCarousal.apply {
                layoutManager = LinearLayoutManager(this@DetailedPostActivity, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.padding_full),
                    ),
                )
            }

            // Runs after all observers above are registered, so a result from getPostDetail
            // reaches ViewStateObserver.
            lifecycleScope.launch {
                initializeDetailPost(this@DetailedPostActivity)
            }

            // Register scroll listener
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(DetailedPostScrollListener(this))

            // Mention adapter setup
            mentionUserAdapter = LeaderMentionAdapter(this@DetailedPostActivity, R.layout.item_layout_mention)
            // MentionTokenizer decides which part of the typed text is a mention token. A
            // threshold of 1 lets the dropdown query mentionUserAdapter after a single character
            // of that token.
            binding.commentInput.setTokenizer(MentionTokenizer())
            binding.commentInput.setThreshold(1)
            binding.commentInput.setAdapter(mentionUserAdapter)
            binding.commentInput.setOnMentionInputListener(MentionListener(this@DetailedPostActivity))
        }
        // Created in both onCreate branches, so onStart, onStop and onPermissionDenied can always
        // use it.
        screenshotDetector = ScreenshotDetector.ScreenshotWatcher(this, this)

        // Built outside the session check as well. The reportPost observer shows it later,
        // after a report action from the menu.
        reportSentDialog = BelvotraAlertDialog.create(this, true).apply {
            setImage(ResourcesCompat.getDrawable(resources, R.drawable.social2_report_sent, null))
            setTitleText(getString(R.string.social2_report_send))
            setActionText(getString(uiR.string.ok))
            setActionClickListener {
                // The OK action only dismisses the dialog and takes no other step.
                reportSentDialog.dismissDialog()
            }
            negativeButton.visible(false)
            closeButton.visible(false)
            // The illustration width is set after the image so that it sizes the drawable set
            // above.
            BelvotraAlertDialog.setImageWidth(this, resources.getDimensionPixelSize(uiR.dimen._120sdp))
        }
    }

    /**
     * Clearing feedListener and reactionListener stops the shared feed view model from calling
     * back into this destroyed activity. The isInitialized guards cover the relaunch branch of
     * onCreate, where initializeDetailPost never runs.
     */
    public override fun onDestroy() {
        if (::postDataViewModel.isInitialized) {
            postDataViewModel.apply {
                feedListener = null
                reactionListener = null
            }
        }
        if (::commentDataObserver.isInitialized) {
            // Any pending comment load subscription is disposed before the activity goes away.
            commentDataObserver.loadObserver?.dispose()
        }
        super.onDestroy()
    }

    /**
     * The toolbar home item acts as back and is reported as handled. Every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        // Coverage is the share of content seen, rounded up to a whole percent. Example: scrollY
        // 600, viewportHeight 800 and contentHeight 2000 give ceil(1400 / 2000 × 100) = 70.0. When
        // contentHeight is 0 and the numerator is positive, the double division yields infinity,
        // which the check below clamps.
        pageScrollCoverage = ceil(((scrollY + viewportHeight) / contentHeight.toDouble()) * 100)
        // Values of 100 or more are capped at 100 and mark the bottom as reached.
        // isReachBottomPage is never reset, so later pauses keep reporting true.
        if (pageScrollCoverage >= 100) {
            isReachBottomPage = true
            pageScrollCoverage = 100.0
        }
        // The ended event carries the coverage, the bottom flag and the start time recorded in
        // onResume.
        belvotraEventAnalytics.trackEvent(
            Event(
            "ContentDetailsEnded",
            mapOf(
                "content_post_id" to postId,
                "current_page" to "Content details page",
                "page_scroll_coverage" to pageScrollCoverage.toString(),
                "is_reach_bottom_page" to isReachBottomPage.toString(),
                "event_cycle" to eventCycleStartTime.toString()
            )
        ),
        )
        super.onPause()
    }

    override fun onResume() {
        // A new session starts on every resume, and the next onPause reports against this
        // timestamp.
        eventCycleStartTime = System.currentTimeMillis()
        belvotraEventAnalytics.trackEvent(
            Event(
            "ContentDetailsLoaded",
            mapOf(
                "content_post_id" to postId,
                "current_page" to "Content details page",
                "event_cycle" to eventCycleStartTime.toString()
            )
        ),
        )
        super.onResume()

        // The light status bar style is applied after super.onResume, on every resume.
        setStatusBarStyle(StatusBarStyle.Light)
    }

    override fun onStart() {
        super.onStart()
        // Screenshot watching runs only while the activity is visible, from onStart until onStop.
        screenshotDetector.startObserving()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetector.stopObserving()
    }

    /**
     * Builds the header's more-menu entries from ownership, report state and two flags. It then
     * shows or hides the menu button and opens a bottom sheet of those entries on tap.
     */
    internal fun initializeMoreMenuActions() {
        val reportType = PostMenuType.REPORT
        val deleteType = PostMenuType.DELETE
        // A post counts as the user's own when its poster id equals the stored phone number, or
        // the empty string if that number is missing.
        val isUserfeed = (postUserId == (msaPrefManager.getPhoneNumber().orEmpty()))
        val postMenuList = arrayListOf<MenuListItem>()
        // A remote-config flag, combined below with isSoundEnabled, that switches between the two
        // menu layouts.
        val isReportPostEnabled =
            Firebase.remoteConfig.getBoolean("enable_view_report_post")

        // Limited layout, used when either flag is off: the owner gets Delete, and anyone else
        // gets Report only if they have not reported yet.
        if (!msaPrefManager.isSoundEnabled() || !isReportPostEnabled) {
            if (isUserfeed) {
                postMenuList.add(
                    MenuListItem(
                        deleteType,
                        uiR.drawable.ui_ic_trash,
                        getString(R.string.delete_post),
                    )
                )
            } else {
                // A non-owner who already reported gets an empty list, so the menu button is
                // hidden below.
                if (!isReported) {
                    postMenuList.add(
                        MenuListItem(
                            reportType,
                            uiR.drawable.ui_ic_baseline_error_outline,
                            getString(R.string.report_post),
                        ),
                    )
                }
            }
        } else {
            // Extended layout: every case adds at least one entry, so the button is always shown.
            headerBinding.moreMenu.visibility = View.VISIBLE
            if (isUserfeed) {
                postMenuList.add(
                    MenuListItem(
                        deleteType,
                        uiR.drawable.ui_ic_trash,
                        getString(R.string.delete_post),
                    )
                )
            } else {
                // With reports present, the choices are Ignore and Delete; without reports, they
                // are Delete and Report.
                if (reportReactionCount > 0) {
                    postMenuList.add(
                        MenuListItem(
                            PostMenuType.UNREPORT,
                            uiR.drawable.ui_ic_baseline_error_outline,
                            getString(R.string.ignore_post)
                        )
                    )
                    postMenuList.add(
                        MenuListItem(
                            deleteType,
                            uiR.drawable.ui_ic_trash,
                            getString(R.string.delete_post),
                        ),
                    )
                } else {
                    postMenuList.add(
                        MenuListItem(
                            deleteType,
                            uiR.drawable.ui_ic_trash,
                            getString(R.string.delete_post),
                        ),
                    )
                    postMenuList.add(
                        MenuListItem(
                            reportType,
                            uiR.drawable.ui_ic_baseline_error_outline,
                            getString(R.string.report_post),
                        ),
                    )
                }
            }
        }
        // An empty list hides the button, so no empty bottom sheet can open.
        if (postMenuList.size > 0) {
            headerBinding.moreMenu.visibility = View.VISIBLE
        } else {
            headerBinding.moreMenu.visibility = View.GONE
        }
        headerBinding.moreMenu.setOnClickListener {
            // The click handler captures this call's list. A new sheet is built on each tap with
            // MoreMenuItemClickHandler acting on the chosen entry.
            val menuListBS = MenuListBS.newInstance(postMenuList, MoreMenuItemClickHandler(this))
            menuListBS.showSafely(supportFragmentManager)
        }
    }

    /**
     * Replaces the spinner and content with the state view showing the error. The error and code
     * may both be null when there was no id to fetch.
     */
    fun onPostDetailFailed(
        error: Throwable?,
        errorCode: Int?,
    ) {
        binding.progressBar.visible(false)
        binding.contentLayout.visible(false)
        with(binding.stateView) {
            visible(true)
            showError(error, errorCode)
            setErrorImageResource(R.drawable.ic_not_found_illustration_vector)
            setTitle(getString(R.string.app_post_not_found))
            setDescriptionError("")
            // Retry fetches by the same postId again, and a successful result comes back through
            // ViewStateObserver.
            setOnRetryCallback { viewModel.getPostDetailByPostId(postId) }
        }
    }

    /**
     * Renders a loaded post into every section: text, images, header, reactions, YouTube preview,
     * title, report count, menu, comments and the comment box. It can run more than once, and the
     * carousel reuses its adapter on later calls.
     */
    fun setUpDetailData(post: Post) {
        val viewUtility = postDataViewUtility
        val contentBinding = contentBinding
        val headerBinding = headerBinding
        val profileWithBadgeBinding = profileWithBadgeBinding

        // Set up post content
        contentBinding.textContent.apply {
            text = post.textContent.orEmpty()
            // Custom-scheme links in the text are made clickable, filtered by the post id. The
            // view is then hidden when the post has no text.
            with(CustomSchemeLinkifyParser) { linkifyCustomSchemeFiltered(post.postId) }
            if (post.hasTextContent()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Set up image carousel
        val imageUrls = post.getImageUrlDetails()
        with(contentBinding.imageCarousal) {
            if (!imageUrls.isNullOrEmpty()) {
                visibility = View.VISIBLE
                // Reuse branch for repeat calls: the existing adapter gets the new URL list and
                // redraws everything.
                if (layoutManager != null && adapter != null) {
                    val adapter = adapter as ImageCarousalAdapter
                    adapter.imageUrls = imageUrls
                    adapter.notifyDataSetChanged()
                } else {
                    layoutManager = LinearLayoutManager(this@DetailedPostActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ImageCarousalAdapter(requestManager, imageUrls)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            SpacingItemDecoration(viewUtility.context.resources.getDimensionPixelOffset(R.dimen.padding_full)),
                        )
                    }
                }
            } else {
                visibility = View.GONE
            }
        }

        // Set up profile details
        headerBinding.postUserName.text = post.getLeaderName() ?: ""

        // Whether the community heading shows is decided by the post itself. The shared-post title
        // shows only for a shared timeline post.
        headerBinding.communityNameContainer.visibility = post.communityHeadingVisibilityStatus()
        headerBinding.sharePostTitle.visibility = if (post.isASharedTimelinePost()) View.VISIBLE else View.GONE
        headerBinding.communityNameTitle.text = post.communityName.orEmpty()
        headerBinding.postedSince.text = post.postedSince(viewUtility.context)

        // Set up leader profile image and badge image
        (
            android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                requestManager.load(
                    ImageUtil.getImageUrlForDimension(
                        post.getBriteRiaImage(),
                        ImageDimension.SMALL,
                    ),
                ).placeholder(R.drawable.ic_profile_silhouette_women),
            ) as RequestBuilder<*>
        ).into(profileWithBadgeBinding.profileImage)
        (
            android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                requestManager.load(
                    ImageUtil.getImageUrlForDimension(
                        post.getBadgeImageUrl(),
                        ImageDimension.SMALL,
                    ),
                ).placeholder(R.drawable.ic_badgevector),
            ) as RequestBuilder<*>
        ).into(profileWithBadgeBinding.badge)

        // Set up post interactions
        val reactionRowBinding = reactionRowBinding
        reactionRowBinding.postCommentCount.text = post.getCommentCount()
        // The comment count is a preformatted string from the post. Share details are set up by
        // the injected utility.
        viewUtility.setupShareDetails(post, reactionRowBinding, this)

        // Show a YouTube preview when the text links to a video
        if (youtubeSupported.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs only when the checker reports SDK 21 or higher. A found link with an
            // extractable id shows the card and cues the video. A found link without an id leaves
            // the card as it was, and no link hides it.
            val youtubeUrl = ComponentProvider.findYoutubeUrl(post.textContent.orEmpty())
            if (youtubeUrl != null) {
                val videoId = ComponentProvider.extractYoutubeId(youtubeUrl)
                if (videoId != null) {
                    lifecycle.addObserver(contentBinding.youtubePlayerView)
                    contentBinding.youtubeCardView.visibility = View.VISIBLE
                    contentBinding.youtubePlayerView.addYouTubePlayerListener(VideoCueListener(videoId))
                }
            } else {
                contentBinding.youtubeCardView.visibility = View.GONE
            }
        }

        // Copy text on long click and handle link clicks
        contentBinding.textContent.apply {
            val copySuccessMessage = getString(R.string.text_copied)
            val handleUrlClick = { productId: String, source: PdpNavigationSource ->
                navigateToPdp(this@DetailedPostActivity, productId, source, postUserId)
            }
            // A long press copies the post text and shows the copied message.
            this.setOnLongClickListener(
                CopyTextClickListener(this@DetailedPostActivity, null, this, copySuccessMessage),
            )
        }

        // Add Title for the post
        val postDataViewModel = postDataViewModel
        val repository = newsFeedPostRepository
        val titleBinding = titleBinding
        // Without a usable title, the post detail is fetched through the news feed repository, and
        // PostTitleCallback fills titleBinding once it arrives. Otherwise the title is set at
        // once.
        if (!post.hasTitle(viewUtility.context)) {
            repository.fetchPostDetail(post.getActivityId(), PostTitleCallback(postDataViewModel, titleBinding))
        } else {
            postDataViewModel.setupPostTitle(post, titleBinding)
        }

        // Set up post reactions
        postDataViewModel.setupReactionClickTrigger(post, reactionRowBinding)

        // Report count is shown to moderators only when enabled remotely
        val isReportPostEnabled = Firebase.remoteConfig.getBoolean("enable_view_report_post")
        // The report icon and count show only when both flags are on and the count is above 0.
        // Otherwise these views keep their layout visibility.
        if (msaPrefManager.isSoundEnabled() && isReportPostEnabled) {
            post.getReportCountAsNumber().let {
                with(reactionRowBinding.postReport) {
                    visibility = if (it > 0) View.VISIBLE else View.GONE
                }
                with(reactionRowBinding.postReportCount) {
                    visibility = if (it > 0) View.VISIBLE else View.GONE
                    text = post.getReportCount()
                }
            }
        }
        // Display share data card view
        PostDataViewModel.setupSharedPostPreview(postDataViewModel, post.sharedPostData, contentBinding.previewContainer)

        // Set up leader profile click listeners
        with(headerBinding) {
            // Taps on the avatar or the name pass actorId to feedListener.showError. After
            // onDestroy clears the listener, these taps do nothing.
            profileWithBadgeBinding.profileImage.setOnClickListener {
                postDataViewModel.feedListener?.showError(post.actorId)
            }
            postUserName.setOnClickListener {
                postDataViewModel.feedListener?.showError(post.actorId)
            }
            // Badge label falls back to the leader profile label
            if (post.label.isNullOrBlank()) {
                // A blank post label falls back to the poster's profile title. The dot separator's
                // visibility then follows the label view's visibility.
                textBadgeLabel.setBadgeLabel(post.briteRia.title)
            } else {
                textBadgeLabel.setBadgeLabel(post.label.orEmpty())
            }
            // dot separator on profile header
            viewDot.visibility = if (textBadgeLabel.isVisible) View.VISIBLE else View.GONE

            // The community name tap is handled by MultiActionClickListener with code 2, the post
            // and the feed view model.
            communityNameTitle.setOnClickListener(MultiActionClickListener(2, postDataViewModel, post))
        }

        // Post Like ImageView on Footer (bottom)
        postDataViewModel.setupLikeDetails(post, reactionRowBinding)
        // Opens another detail screen with only the shared post's id and no FeedModel or origin.
        // That screen fetches by id through the news feed view model, and a null sharedPostData
        // leaves it with an empty id and the error state.
        contentBinding.previewContainer.setOnClickListener {
            startActivity(
                Intent(this, DetailedPostActivity::class.java)
                    .putExtra("EXTRA_ACTIVITY_ID", post.sharedPostData?.postId),
            )
        }
        // data associated with validation of report post
        reportReactionCount = post.reportReactionCount
        // A post with any report reaction id counts as already reported by this user.
        isReported = post.reportReactionId != null
        // Must run after the two assignments above, because the menu entries depend on them.
        initializeMoreMenuActions()

        // Set up product recommendation media
        PostDataViewModel.setUpPostProductRecommendation(
            post,
            contentBinding.textYukGarvero,
            contentBinding.productRecommendationMedia,
            postDataViewModel,
        )

        // Set up garvero banner
        val planBanner = contentBinding.textYukGarvero
        postDataViewModel.setupSharedAchievement(post, planBanner)

        // Set up Tag mention and Username on Comment Section
        commentDataObserver.getUserTagList(msaPrefManager.getPhoneNumber().orEmpty(), post.postId, post.communityId)
        // Tag suggestions are requested for this post and community. Each emission goes through
        // TagListUpdateHandler, while commentedUsers separately updates leaderProfiles.
        commentDataObserver.userTagInfo.observe(this) { userTags ->
            TagListUpdateHandler(this).invoke(userTags)
        }
        commentDataObserver.commentedUsers.observe(this) { profiles ->
            leaderProfiles = profiles
        }
        // Only community posts ask for membership. ConnectionStatusObserver handles the answer
        // registered in onCreate.
        if (post.isCommunityPost()) {
            viewModel.getCommunityConnectionStatus(post.communityId ?: "")
        }

        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.commentsList.layoutManager = linearLayoutManager
        commentsAdapter = CommentsAdapter(
            applicationContext,
            requestManager,
            this@DetailedPostActivity,
            post.postId,
        )
        binding.commentsList.adapter = commentsAdapter
        // The comment list is reset to empty, and the comment section is hidden, before observing.
        // The section stays hidden until updateCommentSection shows it for a member.
        commentDataObserver.getCommentInfo().value = CommentInfo(ArrayList<Comment>(), false)
        binding.commentSection.visibility = View.GONE

        // Every comment emission hides the progress bar, including the one onLoadMoreComments
        // shows while paging. The list is then handed to SearchResultsObserver.
        commentDataObserver.getCommentInfo().observe(this@DetailedPostActivity) { commentInfo ->
            binding.progressBar.visibility = View.GONE
            SearchResultsObserver(this@DetailedPostActivity, 0).onChanged(commentInfo)
        }
        commentDataObserver.isCommentsLoading.observe(this@DetailedPostActivity, ObserverRouter(this@DetailedPostActivity, 0))

        // A null cursor loads the first page, and later pages come from onLoadMoreComments with
        // the last comment id.
        commentDataObserver.loadComments(post.postId, null)

        // The submit button's enabled state comes from the input text at setup time. Taps go to
        // MultiActionClickListener with code 0.
        binding.submitButton.isEnabled = binding.commentInput.text.toString().isNotEmpty()
        binding.submitButton.setOnClickListener(MultiActionClickListener(0, this, post))
    }

    /**
     * Asks for read-storage permission again. A grant restarts screenshot observation, and a
     * refusal shows a long snackbar explaining the missing permission.
     */
    override fun onPermissionDenied() {
        permissionHelper.requestReadStoragePermissionInActivity(
            this,
            { screenshotDetector.startObserving() },
            {
                showSnackbar(
                    this,
                    this.binding.root,
                    this.getString(uiR.string.ui_text_no_permission_external_storage),
                    Snackbar.LENGTH_LONG,
                )
            },
        )
    }

    /**
     * The result intent carries this screen's post id back to the caller together with the given
     * result code.
     */
    internal fun setResultWithPostId(resultCode: Int) {
        val resultIntent = Intent().apply { putExtra("EXTRA_POST_ID", postId) }
        setResult(resultCode, resultIntent)
    }

    fun updateCommentSection(
        statusObject: LeaderCommunityConnectionStatus,
        shouldUpdate: Boolean,
    ) {
        // When shouldUpdate is false nothing changes. Otherwise members see the comment section
        // and non-members see the no-comments text instead.
        if (shouldUpdate) {
            binding.commentSection.isVisible = statusObject.isAMember
            binding.noCommentsText.isVisible = !statusObject.isAMember
        }
    }

    /** The comment box takes no input while comments are loading. */
    fun shouldEnableCommentView(commentInput: CommentMultiAutoCompleteTextView, enabled: Boolean) {
        commentInput.isEnabled = enabled
    }

    /**
     * Shows the progress bar and loads the page after lastCommentId for the adapter's post. The
     * getCommentInfo observer hides the bar again once comments arrive.
     */
    override fun onLoadMoreComments(lastCommentId: String) {
        binding.progressBar.visibility = View.VISIBLE
        commentDataObserver.loadComments(commentsAdapter.postId, lastCommentId)
    }
}
