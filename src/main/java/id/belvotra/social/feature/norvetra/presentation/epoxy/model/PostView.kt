/*
 * Renders one feed post from a FeedModel as a FrameLayout: the header, text with links, an image
 * carousel, product media, a YouTube card, a preview of a shared post, the reaction row and the
 * latest comments. Every tap is routed to postActionHandler. Callers set post and eventAnalytics,
 * and usually postActionHandler, showReport, the like animation URL and the lifecycle, before
 * calling bind(). bind() runs the setup steps in a fixed order and reports the view last. Most
 * bindings look up views in one inflated hierarchy, while the title and preview bindings each
 * inflate their own layout once and re-attach it on every bind. clearListeners detaches click
 * listeners, the YouTube lifecycle observer and the title so that a reused view keeps no earlier
 * callbacks.
 */
package id.belvotra.social.feature.norvetra.presentation.epoxy.model

import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import app.jalvitor.ImageCardAdapter
import app.clipboard.CopyTextClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.bumptech.glide.Glide
import app.binding4.CommentContainerBinding
import app.binding4.CommentItemBinding
import app.binding4.FeedPostTitleBinding
import app.binding4.PostActionBarBinding
import app.binding4.PostContentBinding
import app.binding4.PostHeaderBinding
import app.binding4.PostItemBinding
import app.binding4.PostUserProfileBinding as ProfileWithBadgeBinding
import ui.images.SpacingItemDecoration
import app.social.feed.PostActionListener
import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.autopost.ui.HorizontalProductRecommendationMediaListView
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.util.SocialFeedFormatter
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility
import id.belvotra.social_api.domain.model.CommentWithTagsModel
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.social_api.domain.model.BriteRiaModel
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import app.image3.ImageRequestManager
import app.common.ComponentProvider.Companion.extractYoutubeId
import app.common.ComponentProvider.Companion.findYoutubeUrl
import app.common.ComponentProvider.Companion.setupLinkClicks
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.ui.click.ProductRecommendationListener
import app.newsfeed.BriteRiaSpan
import app.click.EdgeTouchInterceptor
import analytics2.AnalyticsTracker
import transformation.DefaultImageTransformation
import extensions.setVisible as showView

class PostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single Glide request manager tied to this view is shared by the URL preview utility and
     * every ImageCardAdapter this view creates.
     */
    private val requestManager: ImageRequestManager =
        Glide.with(this) as ImageRequestManager

    private val urlPreviewViewUtility = UrlPreviewViewUtility(context, requestManager)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated and attached to this view at construction. The lazy bindings below all bind to its
     * root, so they resolve child views within this same hierarchy.
     */
    private val binding: CommentContainerBinding =
        CommentContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val contentBinding: PostContentBinding by lazy {
        PostContentBinding.bind(binding.root)
    }

    private val profileWithBadgeBinding: ProfileWithBadgeBinding by lazy {
        ProfileWithBadgeBinding.bind(binding.root)
    }

    /**
     * Inflated once without a parent. setupPostTitle empties layPostTitle before adding this root
     * each time, because a view that already has a parent cannot be added again.
     */
    private val titleBinding: FeedPostTitleBinding by lazy {
        FeedPostTitleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.new_post_title, contentBinding.layPostTitle, false)
        )
    }

    private val headerBinding: PostHeaderBinding by lazy {
        PostHeaderBinding.bind(binding.root)
    }

    private val reactionRowBinding: PostActionBarBinding by lazy {
        PostActionBarBinding.bind(binding.root)
    }

    /**
     * Inflated once and reused for every shared post. setupPreviewPost empties previewContainer
     * before re-adding this root for the same reason.
     */
    private val previewPostBinding: PostItemBinding by lazy {
        PostItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.preview_post, contentBinding.previewContainer, false)
        )
    }

    /**
     * Kept so clearListeners can remove the YouTube player observer from the lifecycle it was
     * added to.
     */
    private var observedLifecycle: Lifecycle? = null
    /**
     * Null until the player reports ready. Before that, setupYoutubePreview can only record the
     * id.
     */
    private var youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer? = null
    /**
     * Holds the latest video id so a player that becomes ready after setupYoutubePreview still
     * cues the right video in onReady.
     */
    private var youtubeId: String = ""
    /**
     * A blank value makes setupReaction show the static filled icon instead of the animation for a
     * locally changed like.
     */
    private var likeAnimationUrl: String = ""
    /**
     * When false, setupReaction leaves the report icon and report count untouched.
     */
    var showReport: Boolean = false

    var postActionHandler: PostActionListener? = null
    /**
     * Must be assigned before bind() and before any click listener set by this view fires. Reading
     * an unassigned lateinit property throws.
     */
    lateinit var post: FeedModel
    /**
     * Read when a content link is clicked and when a product card is clicked, so it must be
     * assigned before those events.
     */
    lateinit var eventAnalytics: AnalyticsTracker

    /**
     * Automatic initialization is turned off so the player can be initialized here with a listener
     * that stores the player and cues whatever id is already known. Cueing loads the video without
     * starting playback.
     */
    init {
        contentBinding.youtubePlayerView.enableAutomaticInitialization = false
        contentBinding.youtubePlayerView.initialize(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
                this@PostView.youTubePlayer = youTubePlayer
                this@PostView.youTubePlayer?.cueVideo(youtubeId, 0f)
            }
        }, true)
    }

    /**
     * Routes a click on a post: product review and product discussion posts with an action URL
     * hand that URL to the handler, every other post is reported as a post click.
     */
    private fun dispatchPostClick(post: FeedModel, shared: Boolean) {
        // A null or unrecognised event string maps to UNKNOWN, which always takes the
        // openDetailedPost path.
        val autoPostEvent = (post.event ?: "").let { eventValue ->
            AutoPostEvent.values().find { it.value == eventValue } ?: AutoPostEvent.UNKNOWN
        }
        // Both conditions must hold. For example, a PRODUCT_REVIEW_CREATED post with a blank
        // postActionUrl still opens the detailed post. The shared flag is true only when the click
        // comes from the shared-post preview.
        if ((autoPostEvent == AutoPostEvent.PRODUCT_REVIEW_CREATED ||
                autoPostEvent == AutoPostEvent.PRODUCT_DISCUSSION_CREATED) &&
            post.postActionUrl.isNotBlank()
        ) {
            postActionHandler?.openPostActionUrl(post.postActionUrl)
        } else {
            postActionHandler?.openDetailedPost(post.postId, post.actorId, shared, post)
        }
    }

    /**
     * The badge icon serves as both placeholder and error image, so a null or failing URL still
     * shows a badge.
     */
    private fun loadBadgeImage(imageView: ImageView, url: String?) {
        imageView.loadImageUrl(
            url,
            placeholder = R.drawable.ic_badgevector,
            error = R.drawable.ic_badgevector,
            transformation = DefaultImageTransformation()
        )
    }

    /**
     * The silhouette is used both while loading and on failure, so a missing profile URL never
     * leaves the avatar empty.
     */
    private fun loadProfileImage(imageView: ImageView, url: String?) {
        imageView.loadImageUrl(
            url,
            placeholder = R.drawable.ic_profile_silhouette_women,
            error = R.drawable.ic_profile_silhouette_women,
            transformation = DefaultImageTransformation()
        )
    }

    /**
     * With a count of zero nothing here changes. The container keeps whatever state it was left
     * in, which clearListeners resets by emptying and hiding it.
     */
    private fun setupPostTitle(post: FeedModel) {
        if (post.postTitleReactionCount > 0) {
            contentBinding.layPostTitle.showView(true)
            contentBinding.layPostTitle.removeAllViews()
            // The summary can contain clickable spans for users, which open the actor profile.
            // LinkMovementMethod is what lets taps reach those spans.
            titleBinding.postTitle.text = SocialFeedFormatter.buildReactionSummary(context, post) { userModel ->
                postActionHandler?.openActorProfile(userModel.id)
            }
            titleBinding.postTitle.isClickable = true
            titleBinding.postTitle.movementMethod = LinkMovementMethod.getInstance()
            contentBinding.layPostTitle.addView(titleBinding.root)
        }
    }

    /**
     * Every post click from the preview passes shared = true, so the handler can tell it apart
     * from a click on the outer post.
     */
    private fun setupSharedPostClickListener(r: FeedModel) {
        previewPostBinding.textContent.setDefaultDebouncedClickListener {
            val tv = previewPostBinding.textContent
            // Only treat it as a post click when no text is selected.
            if (tv.selectionStart == -1 && tv.selectionEnd == -1) {
                dispatchPostClick(r, true)
            }
        }
        // A tap anywhere on the preview card, outside the views with their own listeners, opens
        // the shared post.
        previewPostBinding.root.setDefaultDebouncedClickListener { dispatchPostClick(r, true) }
        previewPostBinding.postUserName.setDefaultDebouncedClickListener {
            postActionHandler?.openActorProfile(r.actorId)
        }
        previewPostBinding.communityNameTitle.setDefaultDebouncedClickListener {
            // Null community fields are passed as empty strings, because the handler takes
            // non-null values.
            postActionHandler?.openCommunityProfile(r.communityId ?: "", r.communityName ?: "")
        }
    }

    /**
     * The card is shown only when both a URL and a video id are found. The id is stored before
     * cueing, so a player that is not ready yet picks it up in onReady.
     */
    private fun setupYoutubePreview(postContent: String) {
        val url = findYoutubeUrl(postContent)
        if (url != null) {
            val videoId = extractYoutubeId(url)
            if (videoId != null) {
                contentBinding.youtubeCardView.isVisible = true
                youtubeId = videoId
                youTubePlayer?.cueVideo(videoId, 0f)
            }
        }
    }

    /**
     * Resets everything bind() set up that would otherwise keep firing for an earlier post: click
     * listeners on the main and preview views, the lifecycle observer and the title container.
     */
    fun clearListeners() {
        contentBinding.textContent.setOnClickListener(null)
        contentBinding.textYukGarvero.setOnClickListener(null)
        observedLifecycle?.removeObserver(contentBinding.youtubePlayerView)
        contentBinding.layPostTitle.removeAllViews()
        contentBinding.layPostTitle.showView(false)
        headerBinding.postUserName.setOnClickListener(null)
        headerBinding.communityNameTitle.setOnClickListener(null)
        profileWithBadgeBinding.profileImage.setOnClickListener(null)
        reactionRowBinding.clLike.setOnClickListener(null)
        reactionRowBinding.postLikeCount.setOnClickListener(null)
        reactionRowBinding.postComment.setOnClickListener(null)
        reactionRowBinding.postShare.setOnClickListener(null)
        reactionRowBinding.postReport.setOnClickListener(null)
        previewPostBinding.textContent.setOnClickListener(null)
        previewPostBinding.textYukGarvero.setOnClickListener(null)
        previewPostBinding.postUserName.setOnClickListener(null)
        previewPostBinding.postUserProfileImage.setOnClickListener(null)
        previewPostBinding.communityNameTitle.setOnClickListener(null)
    }

    /**
     * Clicks are debounced at 600 ms and the clicked view is forwarded to the Epoxy listener.
     * Passing null removes the listener.
     */
    fun onClickLikePost(clickListener: WrappedEpoxyModelClickListener<*, *>?) {
        if (clickListener != null) {
            reactionRowBinding.clLike.setDebouncedClickListener(600) { clickListener.onClick(it) }
        } else {
            reactionRowBinding.clLike.setOnClickListener(null)
        }
    }

    /**
     * Same debounce and null handling as the like button, applied to the share icon.
     */
    fun onClickSharePost(clickListener: WrappedEpoxyModelClickListener<*, *>?) {
        if (clickListener != null) {
            reactionRowBinding.postShare.setDebouncedClickListener(600) { clickListener.onClick(it) }
        } else {
            reactionRowBinding.postShare.setOnClickListener(null)
        }
    }

    fun bind() {
        // Any exception stops every later step, including onPostViewed. A post that throws while
        // binding is therefore never reported as shown.
        try {
            // Text is set first because showUrlPreview later receives this same text view.
            setupTextContent(contentBinding.textContent, post)
            setupImageCarousel(contentBinding.imageCarousal, post)
            setupProductRecommendation(contentBinding.textYukGarvero, contentBinding.productRecommendationMedia, post)

            // Hidden first on every bind, so a reused view only shows the card again when this
            // post has a YouTube link.
            contentBinding.youtubeCardView.visibility = GONE
            val youtubeLink = Regex("http(?:s?):\\/\\/(?:www\\.)?youtu(?:be\\.com\\/watch\\?v=|\\.be\\/)([\\w\\-\\_]*)")
                .find(post.textContent.trim())?.value
            if (youtubeLink != null) {
                setupYoutubePreview(post.textContent)
            }

            headerBinding.postUserName.text = post.briteRia.name
            headerBinding.communityNameContainer.visibility = if (post.hasCommunity()) VISIBLE else GONE
            headerBinding.sharePostTitle.visibility = if (post.isCommunitySharedPost) VISIBLE else GONE
            headerBinding.communityNameTitle.text = post.communityName
            headerBinding.postedSince.text = SocialFeedFormatter.formatRelativeTime(context, post.originalPostedTime ?: "")
            // A null or empty label falls back to the user's title.
            headerBinding.textBadgeLabel.setBadgeLabel(
                (post.label ?: "").ifEmpty { post.briteRia.title }
            )
            // Reads the visibility that setBadgeLabel just set, so it must run after that call.
            // The dot separator is shown only next to a visible label.
            headerBinding.viewDot.visibility =
                if (headerBinding.textBadgeLabel.visibility == VISIBLE) VISIBLE else GONE

            loadProfileImage(profileWithBadgeBinding.profileImage, post.briteRia.profileImageUrl)
            loadBadgeImage(profileWithBadgeBinding.badge, post.briteRia.badgeImageUrl)
            setupPostTitle(post)
            // Runs after setupProductRecommendation on the same text view. For ACHIEVEMENT_SHARED
            // posts, the achievement text and click therefore replace whatever was set before.
            setupSharedAchievement(contentBinding.textYukGarvero, post)
            setupPreviewPost()
            setupReaction()

            // The separator is passed only for the main post. The metaData is converted before
            // being handed over, and a null metaData is passed as null.
            urlPreviewViewUtility.showUrlPreview(
                contentBinding.richLinkView,
                contentBinding.textContent,
                contentBinding.postSeparator,
                post.metaData?.let { app.prefs.AppUtils.toMetaData(it) },
                post.postId
            )

            setupCommentDetailInFeed()
            setupPostClickListener()

            // Reached only after every earlier step has succeeded.
            postActionHandler?.onPostViewed(post.postId)
        } catch (e: Exception) {
            // A post that fails to bind is left as it is.
        }
    }

    /**
     * Rebuilds the comment list on each call. The container is emptied and a fresh row is inflated
     * per comment, so rows from an earlier post never remain. The separator and spacer appear only
     * when there is at least one comment.
     */
    fun setupCommentDetailInFeed() {
        binding.reactionSeparator.isVisible = post.latestComments.isNotEmpty()
        binding.dummyView.isVisible = post.latestComments.isNotEmpty()
        binding.commentContainer.removeAllViews()

        post.latestComments.forEach { r ->
            val latestCommentBinding = CommentItemBinding.inflate(
                LayoutInflater.from(context), binding.commentContainer, false
            )

            loadProfileImage(latestCommentBinding.profile.profileImage, r.briteRia.profileImageUrl)
            loadBadgeImage(latestCommentBinding.profile.badgeImage, r.briteRia.badgeImageUrl)
            latestCommentBinding.badgeLabel.setBadgeLabel(r.briteRia.title)
            latestCommentBinding.commentPostedSince.text = SocialFeedFormatter.formatRelativeTime(context, r.originalPostedTime)

            val tv = latestCommentBinding.commentContent
            val copiedText = context.getString(R.string.text_copied)

            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            val navigationHandler: (String) -> Unit = { url ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No app could open the link.
                }
            }

            // Links are resolved only when the deep link helper is an MsaDeepLinkHelperImpl. With
            // any other helper the safe cast yields null and the tap does nothing.
            val metaDataNavigationHandler: (String) -> Unit = { link ->
                (DeepLinkHandler.deepLinkHelper as? MsaDeepLinkHelperImpl)?.resolveDynamicLink(context, link, navigationHandler, false)
            }

            // A long press copies the comment text and uses the text_copied string as its
            // confirmation message.
            tv.setOnLongClickListener(CopyTextClickListener(context, null, tv, copiedText))
            tv.setupLinkClicks(dispatchEvent = metaDataNavigationHandler)

            // Each MENTION tag with a user becomes a bold, clickable "@name " span. A MENTION
            // without a user adds nothing, and every other tag adds its plain text. For example, a
            // text tag "hi " followed by a mention renders as "hi @name ".
            if (r.commentWithTags.isNotEmpty()) {
                val onUserClick = { briteRia: BriteRiaModel ->
                    postActionHandler?.openActorProfile(briteRia.id)
                    Unit
                }
                tv.text = buildSpannedString {
                    r.commentWithTags.forEach { tag ->
                        when (tag.type) {
                            CommentWithTagsModel.CommentType.MENTION -> {
                                tag.tagBriteRia?.let { leader ->
                                    inSpans(BriteRiaSpan(onUserClick, leader, context)) {
                                        bold {
                                            append("@${leader.name} ")
                                        }
                                    }
                                }
                            }
                            else -> append(tag.text)
                        }
                    }
                }
            } else {
                latestCommentBinding.commentContent.text = r.textContent
            }
            // Runs after the text is set, since it works on the text already present. It is keyed
            // by the parent post's id, not the comment's.
            with(CustomSchemeLinkifyParser) { tv.linkifyCustomSchemeFiltered(post.postId) }

            latestCommentBinding.commentUserName.text = r.briteRia.name
            latestCommentBinding.profile.profileImage.setDebouncedClickListener(600) {
                postActionHandler?.openActorProfile(r.briteRia.id)
            }
            latestCommentBinding.commentUserName.setDebouncedClickListener(600) {
                postActionHandler?.openActorProfile(r.briteRia.id)
            }
            binding.commentContainer.addView(latestCommentBinding.root)
        }
    }

    /**
     * The layout manager, spacing decoration, adapter and edge touch interceptor are added only on
     * the first call for a given RecyclerView. Later calls just swap the URLs in the existing
     * ImageCardAdapter, so decorations and touch listeners do not pile up when the view is reused.
     */
    fun setupImageCarousel(recyclerView: RecyclerView, model: FeedModel) {
        // With no image infos the carousel is hidden and its existing adapter keeps its old URLs.
        recyclerView.visibility = if (model.imageUrlInfos.isEmpty()) GONE else VISIBLE

        if (recyclerView.visibility == VISIBLE) {
            if (recyclerView.layoutManager != null && recyclerView.adapter != null) {
                val adapter = recyclerView.adapter
                if (adapter is ImageCardAdapter) {
                    adapter.imageUrls = model.getImageUrls().toTypedArray()
                    // The adapter gets a whole new array, so the full data set is refreshed.
                    adapter.notifyDataSetChanged()
                }
            } else {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val paddingPixelSize = resources.getDimensionPixelOffset(R.dimen.padding_full)
                recyclerView.addItemDecoration(SpacingItemDecoration(paddingPixelSize))
                recyclerView.adapter = ImageCardAdapter(requestManager, model.getImageUrls().toTypedArray())
                recyclerView.addOnItemTouchListener(EdgeTouchInterceptor())
            }
        }
    }

    /**
     * Every listener reads the post property when it fires, not when it is set, so it acts on
     * whichever post was bound last.
     */
    fun setupPostClickListener() {
        profileWithBadgeBinding.profileImage.setDefaultDebouncedClickListener {
            postActionHandler?.openActorProfile(post.actorId)
        }

        headerBinding.postUserName.setDefaultDebouncedClickListener {
            postActionHandler?.openActorProfile(post.actorId)
        }

        headerBinding.communityNameTitle.setDefaultDebouncedClickListener {
            postActionHandler?.openCommunityProfile(post.communityId ?: "", post.communityName ?: "")
        }

        headerBinding.moreMenu.setDefaultDebouncedClickListener {
            postActionHandler?.onMoreMenuClick(post)
        }

        contentBinding.textContent.setDefaultDebouncedClickListener {
            val tv = contentBinding.textContent
            // Only treat it as a post click when no text is selected.
            if (tv.selectionStart == -1 && tv.selectionEnd == -1) {
                dispatchPostClick(post, false)
            }
        }

        // A tap on the outer layout, outside the views with their own listeners, opens the post.
        binding.layout.setDefaultDebouncedClickListener {
            dispatchPostClick(post, false)
        }

        // The comment button routes exactly like a post click, so product review and discussion
        // posts with an action URL open that URL instead.
        reactionRowBinding.postComment.setDefaultDebouncedClickListener {
            dispatchPostClick(post, false)
        }
    }

    /**
     * Visibility starts from whether media exists, and the event then decides the text view.
     * GROUP_ACTIVATED and GROUP_FINISHED show the yuk bikin garvero prompt.
     * COMMUNITY_PROFILE_SHARED shows a join prompt only when the first media item carries
     * community profile data. Every other event hides the text.
     */
    fun setupProductRecommendation(
        yukGarveroTextView: MsTextView,
        productRecommendationMedia: HorizontalProductRecommendationMediaListView,
        model: FeedModel,
    ) {
        val autoPostEvent = (model.event ?: "").let {
            AutoPostEvent.values().find { event -> event.value == it } ?: AutoPostEvent.UNKNOWN
        }

        yukGarveroTextView.visibility = if (model.media.isEmpty()) GONE else VISIBLE
        productRecommendationMedia.visibility = if (model.media.isEmpty()) GONE else VISIBLE

        if (model.media.isNotEmpty()) {
            // Each media entry is converted before it reaches the list view. That converted data
            // is what the COMMUNITY_PROFILE_SHARED branch inspects.
            val mediaList = model.media.map { mediaDataUiModel ->
                app.prefs.AppUtils.toProductRecommendationMedia(mediaDataUiModel)
            }

            when (autoPostEvent) {
                AutoPostEvent.GROUP_ACTIVATED,
                AutoPostEvent.GROUP_FINISHED -> {
                    yukGarveroTextView.visibility = VISIBLE
                    yukGarveroTextView.setText(R.string.autopost_yuk_bikin_garvero)
                    yukGarveroTextView.setDebouncedClickListener(600) {
                        // The event's own analyticsKey is passed along with the post id.
                        postActionHandler?.openGarveroMain(model.postId, autoPostEvent.analyticsKey)
                    }
                }

                AutoPostEvent.COMMUNITY_PROFILE_SHARED -> {
                    val communityProfileMedia: CommunityProfileMediaDataUiModel? =
                        mediaList.firstOrNull()?.data as? CommunityProfileMediaDataUiModel

                    if (communityProfileMedia != null) {
                        yukGarveroTextView.visibility = VISIBLE
                        yukGarveroTextView.setText(R.string.autopost_click_to_join)
                        yukGarveroTextView.setDebouncedClickListener(600) {
                            // The click opens the community URL from the media data through the
                            // same handler path as post action URLs.
                            postActionHandler?.openPostActionUrl(communityProfileMedia.communityUrl)
                        }
                    } else {
                        yukGarveroTextView.visibility = GONE
                    }
                }

                else -> {
                    yukGarveroTextView.visibility = GONE
                }
            }

            productRecommendationMedia.submitMediaList(mediaList, true)
            // A new listener is set on every bind, capturing the model of this call.
            productRecommendationMedia.setInterface(object : ProductRecommendationListener {
                override fun onEmbeddedProductClick(data: EmbeddedProductCardView.EmbeddedProductData) {
                    postActionHandler?.onEmbeddedProductClicked(model, data)
                }

                override fun onProductDetailClicked(productMoreDetail: ProductDetailProductRecommendationMediaDataUiModel) {
                    postActionHandler?.openProductDetail(model, productMoreDetail.sku)
                }

                override fun onProductCardClick(
                    productMoreDetail: ProductDetailProductRecommendationMediaDataUiModel,
                    userEligibilityForDropBenefits: Boolean
                ) {
                    // Eligible users log an empty button value, and ineligible ones log
                    // "disabled".
                    val buttonState = if (userEligibilityForDropBenefits) "" else "disabled"
                    logAnalyticsEvent(
                        "ProductCardAutopostClicked",
                        mapOf("button" to buttonState),
                        eventAnalytics
                    )
                }
            })
        }
    }

    /**
     * A like count of zero shows no text. Otherwise, for example with 12 likes, the text is the
     * formatted count, a space, then the like_singular string.
     */
    fun setupReaction() {
        reactionRowBinding.postLikeCount.text = post.likeReactionCount.let { count ->
            if (count == 0) "" else "${SocialFeedFormatter.formatCount(count)} ${context.getString(R.string.like_singular)}"
        }

        // There are three icon states. A null or blank id shows the outline icon. The
        // "local-changes" marker plays the like animation when a URL is set, or shows the filled
        // icon when it is not. Any other id shows the filled icon.
        post.likeReactionId.let { reactionId ->
            if (reactionId.isNullOrBlank()) {
                reactionRowBinding.postLike.setImageResource(R.drawable.socialproduct_thumbsup_outline)
            } else if (post.likeReactionId == "local-changes") {
                if (likeAnimationUrl.isNotBlank()) {
                    reactionRowBinding.postLikeAnimation.apply {
                        isVisible = true
                        // The fixed cache key means every post shares one cached animation for
                        // this URL.
                        setAnimationFromUrl(likeAnimationUrl, "FEEDS_LIKE_ANIMATION_CACHE_KEY")
                        playAnimation()
                        // LikeAnimatorListener hides the static icon while the animation runs and
                        // restores it, filled, at the end.
                        addAnimatorListener(LikeAnimatorListener(reactionRowBinding, this))
                    }
                } else {
                    reactionRowBinding.postLike.setImageResource(R.drawable.socialproduct_thumbsup_filled)
                }
            } else {
                reactionRowBinding.postLike.setImageResource(R.drawable.socialproduct_thumbsup_filled)
            }
        }

        if (showReport) {
            // The report icon and count are shown only when there is at least one report.
            reactionRowBinding.postReport.isVisible = post.reportReactionCount > 0
            reactionRowBinding.postReportCount.text = SocialFeedFormatter.formatCount(post.reportReactionCount)
            reactionRowBinding.postReportCount.isVisible = post.reportReactionCount > 0
        }

        reactionRowBinding.postShareCount.text = SocialFeedFormatter.formatCount(post.shareReactionCount)
        // The filled share icon marks posts the viewer has shared.
        reactionRowBinding.postShare.setImageResource(
            if (post.sharedByMe) R.drawable.ic_post_share_filled else R.drawable.ic_post_share
        )
        reactionRowBinding.postCommentCount.text = SocialFeedFormatter.formatCount(post.commentReactionCount)
    }

    /**
     * Acts only on ACHIEVEMENT_SHARED posts. For any other event the text view is left exactly as
     * setupProductRecommendation set it.
     */
    fun setupSharedAchievement(achievementTextView: MsTextView, model: FeedModel) {
        val autoPostEvent = (model.event ?: "").let {
            AutoPostEvent.values().find { event -> event.value == it } ?: AutoPostEvent.UNKNOWN
        }
        if (autoPostEvent == AutoPostEvent.ACHIEVEMENT_SHARED) {
            achievementTextView.text = achievementTextView.context.getString(R.string.app_join_garvero_message)
            achievementTextView.visibility = View.VISIBLE
            achievementTextView.setDebouncedClickListener(600) {
                postActionHandler?.openGarveroMain(model.postId, "achievement_share")
            }
        }
    }

    /**
     * Without sharedPostData the container stays empty. A deleted post shows the deleted layout
     * even if it is also marked spam, because that check comes first. Otherwise the reused
     * previewPostBinding is filled with the same steps used for the main post.
     */
    fun setupPreviewPost() {
        contentBinding.previewContainer.removeAllViews()
        post.sharedPostData?.let { previewFeedModel ->
            when {
                previewFeedModel.isDeleted ->
                    contentBinding.previewContainer.addView(
                        LayoutInflater.from(context).inflate(R.layout.preview_deleted_post, contentBinding.previewContainer, false)
                    )

                previewFeedModel.isSpam ->
                    contentBinding.previewContainer.addView(
                        LayoutInflater.from(context).inflate(R.layout.preview_reported_post, contentBinding.previewContainer, false)
                    )

                else -> {
                    setupTextContent(previewPostBinding.textContent, previewFeedModel)
                    setupImageCarousel(previewPostBinding.imageCarousal, previewFeedModel)
                    setupProductRecommendation(previewPostBinding.textYukGarvero, previewPostBinding.productRecommendationMedia, previewFeedModel)

                    previewPostBinding.postUserName.text = previewFeedModel.briteRia.name
                    previewPostBinding.communityNameContainer.visibility = if (previewFeedModel.hasCommunity()) VISIBLE else GONE
                    previewPostBinding.communityNameTitle.text = previewFeedModel.communityName
                    // The preview takes its time from the time field, while the main post uses
                    // originalPostedTime.
                    previewPostBinding.postedSince.text = SocialFeedFormatter.formatRelativeTime(context, previewFeedModel.time)
                    previewPostBinding.textBadgeLabel.setBadgeLabel(
                        (previewFeedModel.label ?: "").ifEmpty { previewFeedModel.briteRia.title }
                    )
                    previewPostBinding.viewDot.visibility =
                        if (previewPostBinding.textBadgeLabel.visibility == VISIBLE) VISIBLE else GONE

                    loadProfileImage(previewPostBinding.postUserProfileImage, previewFeedModel.briteRia.profileImageUrl)
                    loadBadgeImage(previewPostBinding.postUserProfileBadge, previewFeedModel.briteRia.badgeImageUrl)
                    setupPostTitle(previewFeedModel)

                    setupSharedAchievement(previewPostBinding.textYukGarvero, previewFeedModel)

                    // No separator is passed for the preview.
                    urlPreviewViewUtility.showUrlPreview(
                        previewPostBinding.richLinkView,
                        previewPostBinding.textContent,
                        null,
                        previewFeedModel.metaData?.let { app.prefs.AppUtils.toMetaData(it) },
                        previewFeedModel.postId
                    )

                    // Listeners are set before the root is added, so the preview is interactive as
                    // soon as it appears.
                    setupSharedPostClickListener(previewFeedModel)
                    contentBinding.previewContainer.addView(previewPostBinding.root)
                }
            }
        }
    }

    /**
     * Sets up a post text view: copy on long press, link taps, the text itself, and custom scheme
     * links keyed by the post id. Blank text hides the view.
     */
    fun setupTextContent(tv: TextView, c: FeedModel) {
        val copiedText = context.getString(R.string.text_copied)

        // When the post's metaData URL contains a dynamic link host, the marketing tracker records
        // this post before the link is handled. That check looks at the metaData URL, not at the
        // link that was tapped.
        val metaDataNavigationHandler: (String) -> Unit = { postContentLink ->
            val metaDataUrl = c.metaData?.url

            if (metaDataUrl != null) {
                val currentPostId = c.postId
                val analyticsTracker = AppUtils.marketingComponent
                if (analyticsTracker != null && AppUtils.dynamicLinkHosts.any { metaDataUrl.contains(it) }) {
                    analyticsTracker.track(MarketingChannel.Post(currentPostId))
                }
            }

            val navigationHandler: (String) -> Unit = { resolvedLink ->
                try {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resolvedLink))
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No app could open the link.
                }
            }

            (DeepLinkHandler.deepLinkHelper as? MsaDeepLinkHelperImpl)?.resolveDynamicLink(context, postContentLink, navigationHandler, false)
            logAnalyticsEvent(
                "ContentURLClicked",
                mapOf(
                    "post_id" to c.postId,
                ),
                eventAnalytics
            )
        }

        tv.setOnLongClickListener(CopyTextClickListener(context, null, tv, copiedText))
        tv.setupLinkClicks(dispatchEvent = metaDataNavigationHandler)
        // Text is set after the link handler is attached and before linkify runs, because linkify
        // works on the current text.
        tv.text = c.textContent
        tv.visibility = if (c.textContent.isBlank()) GONE else VISIBLE
        with(CustomSchemeLinkifyParser) { tv.linkifyCustomSchemeFiltered(c.postId) }
    }

    /**
     * The lifecycle is stored so clearListeners can later remove the player observer from the same
     * lifecycle.
     */
    fun setLifecycle(lifecycle: Lifecycle?) {
        observedLifecycle = lifecycle
        lifecycle?.addObserver(contentBinding.youtubePlayerView)
    }

    /**
     * A null URL is stored as an empty string, which setupReaction treats as no animation.
     */
    fun setLikeAnimationUrl(url: String?) {
        likeAnimationUrl = url ?: ""
    }
}
