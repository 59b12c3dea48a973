package id.belvotra.social.view.detail_post

import android.content.Intent
import android.net.Uri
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
import clipboard.OrderItemTrackingDeps
import com.bumptech.glide.RequestBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import mention.CommentsAdapter
import mention.CommentsHost
import comments.ConnectionStatusObserver
import mention.DetailedPostScrollListener
import mention.LeaderMentionAdapter
import comments.MemberStatusObserver
import mention.MentionListener
import mention.MentionTokenizer
import converter.toPost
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
import id.belvotra.social.view.post.ImageCarousalAdapter
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.social.view.post.PostLiveData.PostDataViewUtility
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.toolkit.helper.ScreenshotDetector
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.showSnackbar
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import app.briteria.BriteRiaRepository2
import app.mapping.Mapper
import recommendation.ProductRecommendationMediaRepository
import app.feed.dao.SocialPostRepository
import app.feed.dao.SocialPostRepository.Companion.reportPostQuietly
import statusbar.StatusBarStyle
import textutil.findYoutubeUrl
import textutil.getYoutubeVideoId
import textutil.setUrlClickHandler
import video.YoutubeCueListener
import viewutil.setStatusBarStyle
import app.logging.visible
import youtube.YouTubeSupport
import javax.inject.Inject
import kotlin.math.ceil
import id.belvotra.ui.R as uiR

class DetailedPostActivity :
    BaseNavigationActivity(),
    CommentsHost,
    OrderItemTrackingDeps {

    /**
     * A missing extra becomes an empty string, which initializeDetailPost treats as having no id.
     */
    val postId by lazy { intent.getStringExtra("EXTRA_ACTIVITY_ID").orEmpty() }
    val postUserId by lazy {
        intent.getStringExtra("EXTRA_ACTIVITY_USER_ID").orEmpty()
    }
    internal val actionOriginScreen by lazy {
        intent.getStringExtra("EXTRA_ACTION_ORIGIN_SCREEN").orEmpty()
    }

    private val contentBinding by lazy { PostContentBinding.bind(binding.layoutPost) }
    private val headerBinding by lazy { PostHeaderBinding.bind(binding.layoutPost) }
    val reactionRowBinding by lazy { PostActionBarBinding.bind(binding.layoutPost) }
    private val profileWithBadgeBinding by lazy { PostUserProfileBinding.bind(binding.layoutPost) }
    private val profileWithBadgeForCommentBinding by lazy {
        CommentPostProfileBinding.bind(binding.layoutCommentProfile)
    }
    private val titleBinding by lazy { PostTitleBinding.bind(binding.layoutPost) }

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
    lateinit var briteRiaRepository: BriteRiaRepository2

    @Inject
    lateinit var postDataViewUtility: PostDataViewUtility

    @Inject
    lateinit var youtubeSupported: YouTubeSupport

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var productRecommendationMediaRepository: ProductRecommendationMediaRepository

    @Inject
    lateinit var productRecommendationMediaMapper: Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>

    @Inject
    lateinit var viewModel: PostDetailViewModel

    @Inject
    lateinit var permissionHelper: PermissionRequester

    lateinit var binding: CommentsBinding

    private var isReported = false
    private lateinit var mentionUserAdapter: LeaderMentionAdapter
    private var reportReactionCount = 0
    lateinit var briteRia: BriteRia
    private lateinit var screenshotDetector: ScreenshotDetector.ScreenshotWatcher
    private lateinit var reportSentDialog: BelvotraAlertDialog
    var communityConnectionStatus = LeaderCommunityConnectionStatus(true, true)
    lateinit var commentsAdapter: CommentsAdapter
    internal lateinit var postDataViewModel: PostDataViewModel<Post>
    private var isReachBottomPage = false
    var contentHeight = 0
    var viewportHeight = 0
    var scrollY = 0
    private var pageScrollCoverage = 0.0
    private var eventCycleStartTime: Long = 0
    var leaderProfiles: List<BriteRia>? = null

    var briteRiaBuffer = ArrayList<BriteRia>()
    private var currentPost: Post? = null

    /**
     * Picks the feed view model that matches the screen the user came from. Any other origin falls
     * back to the news feed one.
     */
    private fun initializeDetailPost(activity: DetailedPostActivity) {
        val noOp = when (activity.actionOriginScreen) {
            "SCREEN_ORIGIN_REPORT_POSTS_FEED" -> activity.reportedPostsViewModel
            "SCREEN_ORIGIN_COMMUNITY_NEWS_FEED" -> activity.communityNewsFeedViewModel
            "SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED" -> activity.communityTimelineViewModel
            "SCREEN_ORIGIN_NEWS_FEED" -> activity.newsFeedViewModel
            "SCREEN_ORIGIN_WALL_FEED" -> activity.userWallViewModel
            else -> activity.newsFeedViewModel
        }

        noOp.initializeBriteRia(activity, activity, activity.lifecycleScope)
        // Every feed view model is held as PostDataViewModel<Post> so the shared binding code
        // below can use one type.
        @Suppress("UNCHECKED_CAST")
        activity.postDataViewModel = noOp as PostDataViewModel<Post>

        // A FeedModel passed in the extras is used directly as the post, so no fetch is needed.
        val feedModel = activity.intent?.extras
            ?.getParcelable<FeedModel>("EXTRA_FEED_MODEL")

        feedModel?.let {
            activity.currentPost = it.toPost()
        }

        // Both the passed-post path and the fetch-by-id path set the same result code with the
        // post id. The failure path sets no result.
        if (activity.currentPost != null) {
            activity.setUpDetailData(activity.currentPost!!)
            activity.setResultWithPostId(202)
        } else if (activity.postId.isNotBlank()) {
            activity.viewModel.getPostDetail(activity.postId)
            activity.setResultWithPostId(202)
        } else {
            // No passed post and no usable id, so the error state is shown at once.
            activity.onPostDetailFailed(null, null)
        }
    }

    private fun navigateToPdp(
        activity: DetailedPostActivity,
        postId: String,
        source: PdpNavigationSource,
        postUserId: String,
    ) {
        // A null intent means no navigation happens.
        val intent = MsaNavigation.getProductDetailIntent(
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
     * The same call goes to all four feed repositories so each cached feed sees the change. The
     * reported-posts repository is not called here.
     */
    private fun refreshFeedRepositories(postId: String) {
        communityNewsFeedRepository.reportPostQuietly(postId)
        communityTimelineFeedRepository.reportPostQuietly(postId)
        newsFeedPostRepository.reportPostQuietly(postId)
        userWallFeedRepository.reportPostQuietly(postId)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        permissionHelper.bindActivity(this)

        // With an expired session the app is relaunched from its launcher intent and the whole
        // task is closed. None of the UI below is set up.
        if (getDefaultMode().isSessionExpired()) {
            startActivity(
                packageManager.getLaunchIntentForPackage(applicationContext.packageName),
            )
            finishAffinity()
        } else {
            binding = CommentsBinding.bind(layoutInflater.inflate(R.layout.activity_detailed_post, null, false))
            setContentView(binding.root)

            binding.toolbar.apply {
                setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
                setTitleText(getString(R.string.detail_post))
                setToolbarBackgroundColor(ContextCompat.getColor(this@DetailedPostActivity, R.color.background_card))
                setTitleAlignment(MsCompoundToolbar.TitleAlignment.Left)
                setEndIcon(null)
            }.also { setSupportActionBar(it) }

            // Loads the signed-in user's avatar and badge next to the comment box. If fetchProfile
            // returns null, nothing is loaded and briteRia stays uninitialized.
            lifecycleScope.d {
                briteRiaRepository.fetchProfile(getDefaultMode().getUserId().orEmpty())?.let {
                    briteRia = it
                    (
                        android.support.v4.media.a.i(
                            glideManager().load(
                                ImageUtil.getImageUrlForDimension(briteRia.profileImageUrl, ImageDimension.MEDIUM),
                            ).placeholder(R.drawable.ic_profile_silhouette_women),
                        ) as RequestBuilder<*>
                    ).into(profileWithBadgeForCommentBinding.imageProfile)
                    (android.support.v4.media.a.i(glideManager().load(briteRia.badgeImageUrl)) as RequestBuilder<*>)
                        .into(profileWithBadgeForCommentBinding.imageBadge)
                }
            }

            // Setup observer
            viewModel.postDetailResult.observe(this, PostDetailObserver(this))
            viewModel.connectionStatus.observe(this, ConnectionStatusObserver(this))
            viewModel.memberStatusUpdated.observe(this, MemberStatusObserver(this))
            // After a delete, the cached feeds are updated and this screen closes.
            viewModel.deletePostEvent.observe(
                this,
                EventObserver { _ ->
                    refreshFeedRepositories(postId)
                    finish()
                },
            )
            viewModel.reportPostEvent.observe(this, EventObserver { _ -> reportSentDialog.show() })
            viewModel.unreportPostEvent.observe(this, EventObserver { _ -> refreshFeedRepositories(postId) })
            // The carousel gets its layout manager and spacing here. No adapter is set yet, so the
            // first bind in setUpDetailData takes the creation branch.
            contentBinding.imageCarousal.apply {
                layoutManager = LinearLayoutManager(this@DetailedPostActivity, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.padding_full),
                    ),
                )
            }

            // Runs after all observers above are registered, so a result from getPostDetail
            // reaches PostDetailObserver.
            lifecycleScope.launch {
                initializeDetailPost(this@DetailedPostActivity)
            }

            // Register scroll listener
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(DetailedPostScrollListener(this))

            // Mention adapter setup
            mentionUserAdapter = LeaderMentionAdapter(this@DetailedPostActivity, R.layout.item_layout_mention)
            binding.etComment.setTokenizer(MentionTokenizer())
            // Mention suggestions appear after a single typed character.
            binding.etComment.setThreshold(1)
            binding.etComment.setAdapter(mentionUserAdapter)
            binding.etComment.setOnMentionInputListener(MentionListener(this@DetailedPostActivity))
        }
        // Created outside the session check so onStart and onStop can always call start and stop,
        // even after the expired-session branch ran.
        screenshotDetector = ScreenshotDetector.ScreenshotWatcher(this, this)

        // Built outside the session check as well. The reportPostEvent observer shows it later,
        // after a report action from the menu.
        reportSentDialog = BelvotraAlertDialog.create(this, true).apply {
            setImage(ResourcesCompat.getDrawable(resources, R.drawable.social2_report_sent, null))
            setText(getString(R.string.social2_report_send))
            setCtaPrimary(getString(uiR.string.ok))
            setOnClickActionPrimary {
                // The dialog is not closable, so this button is the only way to dismiss it.
                reportSentDialog.dismiss()
            }
            negativeButton.visible(false)
            setClosable(false)
            setButtonPrimaryColor(uiR.color.white_base)
            setImageWidth(resources.getDimensionPixelSize(uiR.dimen._120sdp))
        }
    }

    public override fun onDestroy() {
        // postDataViewModel is only assigned inside initializeDetailPost, which never runs on the
        // expired-session path, so it may still be uninitialized here.
        if (::postDataViewModel.isInitialized) {
            postDataViewModel.apply {
                // Dropping the listeners leaves the view model without references back to this
                // activity after it is destroyed.
                onItemActionListener = null
                onReactionListener = null
            }
        }
        if (::commentDataObserver.isInitialized) {
            commentDataObserver.clear()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like back.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        // Percentage of the page seen at the current scroll position, rounded up. For example,
        // scrollY 600, viewport 800 and content 2000 give ceil(70.0) = 70. Anything at or above
        // 100 is clamped to 100 and marks the bottom as reached.
        pageScrollCoverage = ceil(((scrollY + viewportHeight) / contentHeight.toDouble()) * 100)
        if (pageScrollCoverage >= 100) {
            // Once set, this flag stays true for the life of the activity, so later pauses still
            // report the bottom as reached.
            isReachBottomPage = true
            pageScrollCoverage = 100.0
        }
        // event_cycle carries the start timestamp taken in onResume, not a duration.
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
        // Taken before the loaded event so both events of one visible cycle share the same value.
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

        setStatusBarStyle(StatusBarStyle.Light)
    }

    override fun onStart() {
        super.onStart()
        // Screenshots are only watched while the screen is started.
        screenshotDetector.start()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetector.stop()
    }

    /**
     * Menu rules. Non-moderators, and moderators while the remote flag is off, get delete on their
     * own posts and report on others' posts unless already reported. Moderators with the flag get
     * delete on their own posts. On others' posts they get ignore plus delete when the post has
     * reports, otherwise delete plus report.
     */
    private fun initializeMoreMenuActions() {
        val reportType = PostMenuType.REPORT
        val deleteType = PostMenuType.DELETE
        val isUserfeed = (postUserId == (getDefaultMode().getUserId().orEmpty()))
        val postMenuList = arrayListOf<MenuListItem>()
        val isReportPostEnabled =
            Firebase.remoteConfig.getBoolean("enable_view_report_post")

        if (!getDefaultMode().isModerator() || !isReportPostEnabled) {
            if (isUserfeed) {
                postMenuList.add(
                    MenuListItem(
                        deleteType,
                        uiR.drawable.ui_ic_trash,
                        getString(R.string.delete_post),
                    )
                )
            } else {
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
            // Overwritten below by the check on the list size.
            headerBinding.imageMore.visibility = View.VISIBLE
            if (isUserfeed) {
                postMenuList.add(
                    MenuListItem(
                        deleteType,
                        uiR.drawable.ui_ic_trash,
                        getString(R.string.delete_post),
                    )
                )
            } else {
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
        // The list can be empty, for example when a non-moderator views someone else's post they
        // already reported. The more button is then hidden.
        if (postMenuList.size > 0) {
            headerBinding.imageMore.visibility = View.VISIBLE
        } else {
            headerBinding.imageMore.visibility = View.GONE
        }
        // The menu list is captured when this runs, so it reflects the state from the latest
        // setUpDetailData call.
        headerBinding.imageMore.setOnClickListener {
            val menuListBS = MenuListBS.newInstance(postMenuList) { menuType: PostMenuType ->
                when (menuType) {
                    PostMenuType.DELETE -> viewModel.deletePost(postId)
                    PostMenuType.REPORT -> viewModel.reportPost(postId)
                    PostMenuType.UNREPORT -> viewModel.unreportPost(postId)
                    else -> Unit
                }
            }
            menuListBS.showSafely(supportFragmentManager, "MenuListBS")
        }
    }

    /**
     * The error state replaces the content. Retry fetches again by postId, which may be blank.
     */
    private fun onPostDetailFailed(
        error: Throwable?,
        errorCode: Int?,
    ) {
        binding.progressBar.visible(false)
        binding.clContent.visible(false)
        with(binding.stateView) {
            visible(true)
            showError(error, errorCode)
            setErrorImageResource(R.drawable.ic_not_found_illustration_vector)
            setTitle(getString(R.string.app_post_not_found))
            setDescriptionError("")
            setOnRetryCallback { viewModel.getPostDetail(postId) }
        }
    }

    private fun setUpDetailData(post: Post) {
        val viewUtility = postDataViewUtility
        val contentBinding = contentBinding
        val headerBinding = headerBinding
        val profileWithBadgeBinding = profileWithBadgeBinding

        // Set up post content
        contentBinding.textContent.apply {
            text = post.getTextContent().orEmpty()
            CustomSchemeLinkifyParser.linkify(this, post.getPostId())
            if (post.hasTextContent()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Set up image carousel
        val imageUrls = post.getImageUrlDetails()
        with(contentBinding.imageCarousal) {
            // Reuses the existing adapter when both it and a layout manager are present. Otherwise
            // a new one is created.
            if (!imageUrls.isNullOrEmpty()) {
                visibility = View.VISIBLE
                if (layoutManager != null && adapter != null) {
                    val adapter = adapter as ImageCarousalAdapter
                    adapter.imageUrls = imageUrls
                    adapter.notifyDataSetChanged()
                } else {
                    layoutManager = LinearLayoutManager(this@DetailedPostActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ImageCarousalAdapter(viewUtility.glide, imageUrls)
                    addItemDecoration(
                        SpacingItemDecoration(viewUtility.context.resources.getDimensionPixelOffset(R.dimen.padding_full)),
                    )
                }
            } else {
                visibility = View.GONE
            }
        }

        // Set up profile details
        headerBinding.textLeaderName.text = post.getLeaderName().orEmpty()

        headerBinding.layoutCommunityHeading.visibility = post.communityHeadingVisibilityStatus()
        headerBinding.imageShared.visibility = if (post.isASharedTimelinePost()) View.VISIBLE else View.GONE
        headerBinding.textCommunityName.text = post.getCommunityName().orEmpty()
        headerBinding.textPostedSince.text = post.postedSince(viewUtility.context)

        // Set up leader profile image and badge image
        (
            android.support.v4.media.a.i(
                viewUtility.glide.load(
                    ImageUtil.getImageUrlForDimension(
                        post.getBriteRiaImage(),
                        ImageDimension.SMALL,
                    ),
                ).placeholder(R.drawable.ic_profile_silhouette_women),
            ) as RequestBuilder<*>
        ).into(profileWithBadgeBinding.imageProfile)
        (
            android.support.v4.media.a.i(
                viewUtility.glide.load(
                    ImageUtil.getImageUrlForDimension(
                        post.getBadgeImageUrl(),
                        ImageDimension.SMALL,
                    ),
                ).placeholder(R.drawable.ic_badgevector),
            ) as RequestBuilder<*>
        ).into(profileWithBadgeBinding.imageBadge)

        // Set up post interactions
        val reactionRowBinding = reactionRowBinding
        reactionRowBinding.textCommentCount.text = post.getCommentCount().orEmpty()
        viewUtility.bindReactionRow(post, reactionRowBinding, this)

        // Show a YouTube preview when the text links to a video
        if (youtubeSupported.sdkInt >= 21) {
            val youtubeUrl = findYoutubeUrl(post.getTextContent().orEmpty())
            if (youtubeUrl != null) {
                val videoId = getYoutubeVideoId(youtubeUrl)
                if (videoId != null) {
                    // The player view observes this activity's lifecycle.
                    lifecycle.addObserver(contentBinding.youtubePlayerView)
                    contentBinding.layoutYoutube.visibility = View.VISIBLE
                    contentBinding.youtubePlayerView.addYouTubePlayerListener(YoutubeCueListener(videoId))
                }
            } else {
                contentBinding.layoutYoutube.visibility = View.GONE
            }
        }

        // Copy text on long click and handle link clicks
        contentBinding.textContent.apply {
            val copySuccessMessage = getString(R.string.text_copied)
            // Product links in the text open product detail, passing this post's author id.
            val handleUrlClick = { productId: String, source: PdpNavigationSource ->
                navigateToPdp(this@DetailedPostActivity, productId, source, postUserId)
            }
            this.setOnLongClickListener(
                CopyTextClickListener(this@DetailedPostActivity, null, this, copySuccessMessage),
            )
            setUrlClickHandler(this, handleUrlClick, 3)
        }

        // Add Title for the post
        val postDataViewModel = postDataViewModel
        val repository = newsFeedPostRepository
        val titleBinding = titleBinding
        // When the post carries no title, it is fetched through the news feed repository and bound
        // once it arrives.
        if (!post.hasTitle(postDataViewModel.context)!!) {
            repository.fetchPostTitle(post.getActivityId()) { titledPost ->
                postDataViewModel.bindTitle(titledPost, titleBinding)
            }
        } else {
            postDataViewModel.bindTitle(post, titleBinding)
        }

        // Set up post reactions
        postDataViewModel.bindReactions(post, reactionRowBinding)

        // Report count is shown to moderators only when enabled remotely
        val isReportPostEnabled = Firebase.remoteConfig.getBoolean("enable_view_report_post")
        // Both the icon and the count stay hidden when the count is zero.
        if (postDataViewModel.defaultMode.isModerator() && isReportPostEnabled) {
            post.getReportCountAsNumber().let {
                with(reactionRowBinding.imageReport) {
                    visibility = if (it > 0) View.VISIBLE else View.GONE
                }
                with(reactionRowBinding.textReportCount) {
                    visibility = if (it > 0) View.VISIBLE else View.GONE
                    text = post.getReportCount().orEmpty()
                }
            }
        }
        // Display share data card view
        postDataViewModel.bindSharedPost(post.getSharedPostData(), contentBinding.previewContainer)

        // Set up leader profile click listeners
        with(headerBinding) {
            profileWithBadgeBinding.imageProfile.setOnClickListener {
                postDataViewModel.openBriteRia(post)
            }
            textLeaderName.setOnClickListener {
                postDataViewModel.openBriteRia(post)
            }
            // Badge label falls back to the leader profile label
            if (post.getLabel().isNullOrBlank()) {
                textBadgeLabel.setBadgeLabel(post.getBriteRia()?.badgeLabel.orEmpty())
            } else {
                textBadgeLabel.setBadgeLabel(post.getLabel().orEmpty())
            }
            // dot separator on profile header
            viewDot.visibility = if (textBadgeLabel.isVisible) View.VISIBLE else View.GONE

            textCommunityName.setOnClickListener {
                postDataViewModel.openCommunity(post)
            }
        }

        // Post Like ImageView on Footer (bottom)
        postDataViewModel.bindLikeReaction(post, reactionRowBinding)
        // Only the shared post's id is passed, so the new screen fetches that post. A null id
        // leaves the extra blank and the new screen shows its error state.
        contentBinding.previewContainer.setOnClickListener {
            startActivity(
                Intent(this, DetailedPostActivity::class.java)
                    .putExtra("EXTRA_ACTIVITY_ID", post.getSharedPostData()?.getPostId()),
            )
        }
        // data associated with validation of report post
        reportReactionCount = post.getReportReactionCount()
        isReported = post.getReportReactionId() != null
        initializeMoreMenuActions()

        // Set up product recommendation media
        lifecycleScope.e {
            productRecommendationMediaRepository.getProductRecommendationMedia(post.getPostId())?.let {
                postDataViewModel.bindProductRecommendationMedia(
                    productRecommendationMediaMapper.map(it),
                    contentBinding,
                )
            }
        }

        // Set up garvero banner
        val planBanner = contentBinding.textYukGarvero
        postDataViewModel.bindGarveroBanner(post, planBanner)

        // Set up Tag mention and Username on Comment Section
        commentDataObserver.getUserTagList(getDefaultMode().getUserId().orEmpty(), post.getPostId(), post.getCommunityId())
        commentDataObserver.userTagInfo.observe(this) { userTags ->
            mentionUserAdapter.updateItems(userTags)
        }
        commentDataObserver.leaderProfiles.observe(this) { profiles ->
            leaderProfiles = profiles
        }
        // Connection status is only requested for community posts.
        if (post.isCommunityPost()) {
            viewModel.getLeaderCommunityConnectionStatus(post.getCommunityId() ?: "")
        }

        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.rvComments.layoutManager = linearLayoutManager
        commentsAdapter = CommentsAdapter(
            applicationContext,
            glideManager(),
            this@DetailedPostActivity,
            post.getPostId(),
        )
        binding.rvComments.adapter = commentsAdapter
        // The comment list is seeded empty before the first fetch.
        commentDataObserver.getCommentInfo().k(CommentInfo(ArrayList<Comment>(), false))
        // Comment input stays hidden until updateCommentSection shows it for members.
        binding.commentSection.visibility = View.GONE

        commentDataObserver.getCommentInfo().observe(this@DetailedPostActivity) { commentInfo ->
            binding.progressBar.visibility = View.GONE
            commentsAdapter.setComments(commentInfo)
        }
        // The input is cleared whenever a comment post result arrives.
        commentDataObserver.postCommentResult.observe(this@DetailedPostActivity) {
            binding.etComment.setText("")
        }

        // A null cursor fetches the first page. onLoadMoreComments passes the last comment id to
        // fetch the next page.
        commentDataObserver.fetchComments(postId, null)

        // Computed once, from whatever text is in the box when the post is bound.
        binding.btnSend.isEnabled = binding.etComment.text.toString().isNotEmpty()
        binding.btnSend.setOnClickListener {
            commentDataObserver.postComment(post.getPostId(), binding.etComment.text.toString())
        }
    }

    override fun onPermissionDenied() {
        permissionHelper.checkStoragePermission(
            this,
            { screenshotDetector.start() },
            {
                showSnackbar(
                    this,
                    this.binding.root,
                    this.getString(uiR.string.ui_text_no_permission_external_storage),
                    0,
                )
            },
        )
    }

    /**
     * The caller receives the post id along with the result code.
     */
    private fun setResultWithPostId(resultCode: Int) {
        val resultIntent = Intent().apply { putExtra("EXTRA_POST_ID", postId) }
        setResult(resultCode, resultIntent)
    }

    fun updateCommentSection(
        statusObject: LeaderCommunityConnectionStatus,
        shouldUpdate: Boolean,
    ) {
        // When shouldUpdate is false, both views keep their current visibility. Members get the
        // comment input and everyone else gets the noComments view.
        if (shouldUpdate) {
            binding.commentSection.isVisible = statusObject.isAMember()
            binding.noComments.isVisible = !statusObject.isAMember()
        }
    }

    override fun onLoadMoreComments(lastCommentId: String) {
        // The spinner stays visible until the comment info observer hides it.
        binding.progressBar.visibility = View.VISIBLE
        commentDataObserver.fetchComments(postId, lastCommentId)
    }
}
