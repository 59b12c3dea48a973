/*
 * Binds the detail view of a social post and its shared-post preview, and sends comment and like
 * requests through serviceWrapper, mirroring each result into feedRepository. Instance methods use
 * the injected services directly. The companion helpers take a PostDataViewModel as model and
 * reach the same services through it, so one model serves both. initializeBriteRia stores the
 * listeners and later, inside a coroutine, the briteRia profile that likeAPost sends. Likes and
 * unlikes change the icon, count, post fields and repository before the request, and their error
 * callbacks restore all four.
 */
package id.belvotra.social.view.post.PostLiveData

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.support.AppUtils as MarketingAttribution
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import app.clipboard.CopyTextClickListener
import styling.resolveColor
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import mention.CommentAddedHandler
import config.RemoteConfig
import app.network.api.PostApi
import app.binding4.CommentItemBinding
import app.binding4.PostActionBarBinding
import app.binding4.PostItemBinding
import app.binding4.PostTitleBinding
import ui.images.SpacingItemDecoration
import app.ui.click.ProductRecommendationListener
import app.ui.click.ReviewClickListener
import ui.images.NoOpMessageCallback
import app.feed.dao.SocialPostRepository
import app.feed.dao.SocialPostRepository.Companion.deletePostQuietly
import app.feed.dao.SocialPostRepository.Companion.likePostQuietly
import app.home.HomeView
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.autopost.ui.HorizontalProductRecommendationMediaListView
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social.feature.norvetra.util.SocialFeedFormatter
import id.belvotra.social.models.post.LikeReactionInfo
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.models.post.reaction.CommentContentType
import id.belvotra.social.models.post.reaction.CommentReactionInfo
import id.belvotra.social.models.post.reaction.CommentWithTag
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.util.ImageUtil
import app.jalvitor.ImageCardAdapter as ImageCarousalAdapter
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.navigation2.createIntentIfClassExists
import app.catalog.ui.WidgetClickListener
import app.briteria.LocalBriteRiaRepository
import app.post.media.LikeAnimationListener
import app.common.ComponentProvider
import app.briteria.listeners.CommentActions
import app.briteria.listeners.ReactionListener
import app.mapping.Mapper
import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.prefs.PreferenceStore
import app.social.gallery.ActionClickListener
import app.reaction.StringProvider as GetLikeFeedAnimationUseCase
import java.util.ArrayList
import id.belvotra.social.R
import id.belvotra.autopost.R as AutopostR
import id.belvotra.socialproduct.R as SocialProductR

/**
 * T only types feedRepository, so the companion helpers accept any PostDataViewModel<*>. context
 * is used for toasts, fonts, resources and starting activities. Every startActivity in this class
 * first adds FLAG_ACTIVITY_NEW_TASK when its context is not an Activity, because Android requires
 * that flag for starts from a non-Activity context.
 */
class PostDataViewModel <T: Post> (
    private val serviceWrapper: ServiceWrapper,
    private val contentService: PostApi,
    private val context: Context,
    private val msaPreferenceManager: PreferenceStore,
    val feedRepository: SocialPostRepository<T>,
    private val requestManager: RequestManager,
    private val briteRiaRepository: LocalBriteRiaRepository,
    private val urlPreviewViewUtility: UrlPreviewViewUtility,
    private val productRecommendationMediaMapper: Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>,
    private val remoteConfig: RemoteConfig,
    private val belvotraEventAnalytics: AnalyticsTracker,
    private val getLikeFeedAnimationUseCase: GetLikeFeedAnimationUseCase
) {
    /**
     * Assigned only inside the coroutine that initializeBriteRia launches, and read by likeAPost
     * through model.briteRia. Reading a lateinit before its assignment throws
     * UninitializedPropertyAccessException, so that coroutine must reach the assignment before the
     * first like.
     */
    lateinit var briteRia: BriteRia
    var feedListener: CommentActions ? = null
    /**
     * Used by setupReactionClickTrigger through a safe call, so while it is null, taps on the like
     * count do nothing.
     */
    var reactionListener: ReactionListener ? = null

    /**
     * Posts a new comment or a reply to replyToAComment. afterCommentCreation receives the same
     * Message from whichever callback runs. Its obj is true after a success and false after a
     * server or network failure. On success, the returned comment is stored in feedRepository and
     * passed to addOrAppendCommentInfo so the caller can show it.
     */
    fun addComment (
        activityId: String,
        postUserId: String,
        replyToAComment: Comment ?,
        commentContent: String, briteRia: BriteRia,
        scrollview: NestedScrollView,
        addOrAppendCommentInfo: (Comment) -> Unit,
        afterCommentCreation: CommentAddedHandler,
        commentWithTags: ArrayList < CommentWithTag>
    ) {
        // The analytics event fires before the request, so an attempt that fails is still counted.
        belvotraEventAnalytics.trackEvent(
            Event(
                "ContentPostCommented",
                mapOf(
                    "post_id" to activityId
                )
            )
        )
        // The sender falls back to an empty phone number when preferences have none. The content
        // is trimmed, so "  hi  " is sent as "hi".
        val newCommentInfo = CommentReactionInfo(
            msaPreferenceManager.getPhoneNumber() ?: "",
            activityId,
            postUserId,
            commentContent.trim(),
            briteRia,
            commentWithTags
        )
       // obj stays false unless the success callback flips it, which is how afterCommentCreation
       // tells success from failure.
       val afterCommentMsg = Message().apply {
            this.obj = false
        }
        serviceWrapper.invokeService(
            serviceCall = {
                contentService.addComment(
                    activityId, newCommentInfo)
            },
            successFunction = { response ->
                scrollview.smoothScrollTo(0, 130)
                val info = newCommentInfo.getCommentInfo(response)
                val comment1 = if (replyToAComment != null) {
                    // A reply is inserted together with the comment it answers, new comment first,
                    // in one insertComments call.
                    arrayOf(info, replyToAComment)
                } else {
                    arrayOf(info)
                }
                feedRepository.insertComments(activityId, comment1, NoOpMessageCallback())
                afterCommentMsg.obj = true
                afterCommentCreation.handleMessage(afterCommentMsg)
                addOrAppendCommentInfo(newCommentInfo.getCommentInfo(response))
            },
            errorFunction = { e ->
                Toast.makeText(
                    context, R.string.comment_failure, Toast.LENGTH_SHORT)
                    .show()
                afterCommentCreation.handleMessage(afterCommentMsg)
            },
            networkErrorFunction = { e, isInternetError ->
                Toast.makeText(
                    context, R.string.comment_failure, Toast.LENGTH_SHORT).show()
                afterCommentCreation.handleMessage(afterCommentMsg)
            })
    }

    /**
     * Applies the restored state after a failed like or unlike: icon, optional toast, then count
     * text. A null count clears the label instead of leaving stale text.
     */
    fun updateLikeView (reactionRowBinding: PostActionBarBinding, likeIconResId: Int,
           failureMessageResId: Int, formattedLikeCount: String?, showFailureMessage: Boolean) {
        reactionRowBinding.postLike.setImageResource(likeIconResId)
        // likeAPost and unLikeAPost pass true for server errors and isInternetError for network
        // errors, so a network failure shows the toast only when it is an internet error.
        if (showFailureMessage) {
            Toast.makeText(context, failureMessageResId, Toast.LENGTH_SHORT).show()
        }
        reactionRowBinding.postLikeCount.text = formattedLikeCount ?: ""
    }

    /**
     * The listeners are stored at once. launchWhenCreated runs the block only once the lifecycle
     * is at least CREATED, so briteRia is assigned after this method returns, not during it.
     */
    fun initializeBriteRia (feedListener: CommentActions?, reactionListener: ReactionListener?, lifecycleScope: LifecycleCoroutineScope) {
        this.feedListener = feedListener
        this.reactionListener = reactionListener
        lifecycleScope.launchWhenCreated {
            // When fetchProfile returns null for the phone number, a BriteRia built from the phone
            // number and four empty strings is used. A missing profile therefore still leaves
            // briteRia assigned.
            briteRia = briteRiaRepository.fetchProfile(
                msaPreferenceManager.getPhoneNumber() ?: ""
            ) ?: BriteRia(
                msaPreferenceManager.getPhoneNumber() ?: "",
                "",
                "",
                "",
                ""
            )
        }
    }

    /**
     * Rebuilds the title row from scratch. removeAllViews runs first so rebinding the same binding
     * does not stack duplicates. Each (leader, style) pair from getFormatedPostTitle becomes one
     * TextView, in order. A null post returns before any view is touched, leaving the row's
     * visibility as it was.
     */
    fun setupPostTitle (post: Post ?, postTitle: PostTitleBinding) {
        if (post == null) return
        val formatedPostTitle = post.getFormatedPostTitle(context)
        postTitle.postTitleTextContainer.removeAllViews()
        for (i in formatedPostTitle) {
            // Reset for every segment. It becomes 1 only when the segment has a non-empty id, and
            // that marks the segment as clickable.
            var leaderFlag = 0
            val linearLayoutParam = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Example: a segment named "Alpha Beta" with id "x" shows "Alpha". A segment without
            // an id shows its name unchanged, which may be null.
            val tv =
                TextView(context).apply {
                    layoutParams = linearLayoutParam
                    // Only the first word of a named leader is shown
                    text = if (i.first.name.isNullOrEmpty() || i.first.id.isNullOrEmpty()){
                        i.first.name
                    } else {
                        i.first.name!!.trim().split(" ")[0]
                    }
                }
            // The font asset is loaded again for every segment. The style comes from the segment's
            // pair and defaults to Typeface.NORMAL when that part is null.
            tv.setTypeface(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/source-sans-pro-regular.ttf"
                ),
                i.second?.getTypeface() ?: Typeface.NORMAL
            )
            // The pair supplies a color resource id, which resolveColor turns into a color.
            // grey_600 is used when the segment has no style.
            val belvotraColor = resolveColor(i.second?.getTextColor() ?: R.color.grey_600, context)
            tv.setTextColor(belvotraColor)
            postTitle.postTitleTextContainer.addView(tv)
            val leaderIdAndName = i.first
            if (!leaderIdAndName.id.isNullOrEmpty()) {
                leaderFlag = 1
            }
            // Only segments with a leader id get WidgetClickListener, which receives this model
            // and the whole pair. Plain text segments have no click handler.
            if (leaderFlag == 1) {
                tv.setOnClickListener(
                    WidgetClickListener(2, this, i))
            }
        }
        // The container is made visible only after every segment has been added.
        postTitle.layout.visibility = View.VISIBLE
    }

    /**
     * The icon follows likeReactionId. Null means not liked and shows the outline. Any non-null
     * value, including the "-" placeholder that likeAPost stores while its request runs, means
     * liked and shows the filled icon.
     */
    fun setupLikeDetails (post: Post ?, reactionRowBinding: PostActionBarBinding) {
        val actionOriginScreen = "SCREEN_ORIGIN_DETAIL_POST"
        reactionRowBinding.postLikeCount.text = post?.getLikeCount(context)
        if (post?.likeReactionId == null ) {
            reactionRowBinding
                .postLike.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_outline)
        } else {
            reactionRowBinding
                .postLike.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_filled)
        }
        if (actionOriginScreen == "SCREEN_ORIGIN_DETAIL_POST") {
            reactionRowBinding.postLike.setOnClickListener(
               DebouncedClickListener (
                   600L,
                   {
                    // ignoreLikeUpdate is set on the post before each toggle. A null post skips
                    // this and reaches the helpers with null, which both ignore.
                    post?.ignoreLikeUpdate = true
                    // likeReactionId is read when the tap happens, not at bind time, so after a
                    // like the next tap unlikes without a rebind. DebouncedClickListener is given
                    // 600L as its interval.
                    if (post?.likeReactionId == null) {
                        likeAPost(reactionRowBinding, post, this)
                    } else {
                        unLikeAPost(reactionRowBinding, post, this)
                    }
                }
               )
            )
        } else {
            reactionRowBinding.clLike.setOnClickListener(
               DebouncedClickListener (
                   600L,
                   {
                    post?.ignoreLikeUpdate = true
                    if (post?.likeReactionId == null) {
                        likeAPost(reactionRowBinding, post, this)
                    } else {
                        unLikeAPost(reactionRowBinding, post, this)
                    }
                }
               )
            )
        }
    }

    /**
     * Tapping the like count opens the reaction list with the activity id, this screen's origin
     * and the current like count. Both arguments use !!, so the post must be non-null whenever
     * reactionListener is set.
     */
    fun setupReactionClickTrigger (post: Post ?, reactionRowBinding: PostActionBarBinding) {
        val actionOriginScreen = "SCREEN_ORIGIN_DETAIL_POST"
        if (actionOriginScreen == "SCREEN_ORIGIN_DETAIL_POST") {
            reactionRowBinding.postLikeCount.setOnClickListener(
                DebouncedClickListener (
                    600L,
                    {
                    reactionListener?.openBriteRiaList(post?.getActivityId()!!,
                        actionOriginScreen,
                        post!!.likeReactionCount
                    )
                }
            ))
        }
    }

    /**
     * Handles only ACHIEVEMENT_SHARED. For that event it sets the join text, shows textYukGarvero
     * and opens Garvero main with source "achievement_share". For any other event textYukGarvero
     * is left as it was, not hidden. The event string is matched against each AutoPostEvent value,
     * and a null or unmatched event becomes UNKNOWN.
     */
    fun setupSharedAchievement (post: Post ?, textYukGarvero: MsTextView) {
        val eventName = post?.event ?: ""
        val currentEvent = AutoPostEvent::class.java.enumConstants?.find { it.value == eventName }
            ?: AutoPostEvent.UNKNOWN
        if (currentEvent == AutoPostEvent.ACHIEVEMENT_SHARED) {
            textYukGarvero.text = context.getString(R.string.app_join_garvero_message)
            textYukGarvero.visibility = View.VISIBLE
            textYukGarvero.setOnClickListener(
                DebouncedClickListener (
                    600L,
                    {
                    PostDataViewModel.openGarveroMain(this, textYukGarvero.context,
                        post, "achievement_share"
                    )
                }
            ))
        }
    }

    companion object {
        /**
         * Binds one comment row: badge, age, content, link handling, copy on long press, avatar
         * and badge images, and click targets. The content comes from commentWithTags when that
         * list is present, otherwise from textContent.
         */
        fun setUpCommentView(commentView: CommentItemBinding, comment: Comment, context: Context,
                             requestManager: RequestManager, commentActions: CommentActions?,
                             clickedReactionId: String?) {
            commentView.badgeLabel.setBadgeLabel(comment.briteRia.title)
            commentView.commentPostedSince.text = comment.postedSince(context)
            if (comment.commentWithTags != null) {
                // Example: parts [TEXT "thanks ", mention named "Alpha"] become "thanks @Alpha ",
                // with only "@Alpha " in bold.
                val builder = SpannableStringBuilder()
                for (tag in comment.commentWithTags) {
                    if (tag.type == CommentContentType.TEXT) {
                        val text = tag.text
                        // A TEXT part with null text is skipped, not appended.
                        if (text != null) {
                            val spannable = SpannableString(text)
                            val spanStyle = StyleSpan(Typeface.NORMAL)
                            spannable.setSpan(spanStyle, 0, text.length, 0)
                            builder.append(spannable)
                        }
                    } else {
                        val tagBriteRia = tag.tagBriteRia
                        // A mention without a tagBriteRia or a name is dropped. The trailing space
                        // keeps the mention apart from the next part.
                        if (tagBriteRia != null && tagBriteRia.name != null) {
                            val simpleBuilder = SpannableStringBuilder("@").append(tagBriteRia.name).append(" ")
                            val spanStyle = StyleSpan(Typeface.BOLD)
                            // The bold span covers the whole mention, from "@" through the
                            // trailing space. Flags 0 are passed to setSpan.
                            simpleBuilder.setSpan(spanStyle, 0, simpleBuilder.length, 0)
                            builder.append(simpleBuilder)
                        }
                    }
                }
                commentView.commentContent.text = builder
            } else {
                commentView.commentContent.text = comment.textContent
            }
            val commentTextView = commentView.commentContent
            // Runs on the text just assigned, with clickedReactionId passed to the custom-scheme
            // filter.
            with(CustomSchemeLinkifyParser) { commentTextView.linkifyCustomSchemeFiltered(clickedReactionId) }
            commentView.commentUserName.text = comment.postedLeaderName ?: ""
            val commentText = commentView.commentContent
           // With text null, the listener is given the content TextView itself. A long press
           // copies the comment and shows the text_copied message.
           val copyDescription = CopyTextClickListener (
                context = context,
                text = null,
                textView = commentText,
                copySuccessMessage = context.getString(R.string.text_copied))
            commentText.setOnLongClickListener(copyDescription)
            // URL taps go to resolveDynamicLink when the helper is an MsaDeepLinkHelperImpl.
            // useNewTask tells it whether context is something other than an Activity.
            ComponentProvider.setupLinkClicks(
                view = commentText,
                onUrlClick = { url ->
                    val deepLinkHelper = DeepLinkHandler.deepLinkHelper
                    val useNewTask = context !is Activity
                    // Falls back to the browser when the link is not a dynamic link
                    (deepLinkHelper as? MsaDeepLinkHelperImpl)?.resolveDynamicLink(context, url, {
                        // startActivity throws ActivityNotFoundException when nothing can handle
                        // the VIEW intent. The catch keeps such a link from crashing the app.
                        try {
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            if (context !is Activity) {
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(i)
                        } catch (e: Exception) {
                            e.toString()
                        }
                    }, useNewTask)
                }
            )
            // Avatar and badge are requested at SMALL size. Each shows its placeholder drawable
            // until the image loads.
            val reactionImage = commentView.profile.profileImage
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.load(ImageUtil.getImageUrlForDimension(comment.postedBriteRiaImageURL, ImageUtil.ImageDimension.SMALL))
                .placeholder(R.drawable.ic_profile_silhouette_women) as RequestBuilder<*>) as RequestBuilder<*>).into(reactionImage)
            val reactionImageBadge = commentView.profile.badgeImage
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.load(
                ImageUtil.getImageUrlForDimension(comment.postedLeaderBadgeImageURL, ImageUtil.ImageDimension.SMALL))
                .placeholder(R.drawable.ic_badgevector) as RequestBuilder<*>) as RequestBuilder<*>).into(reactionImageBadge)
            // The name and the avatar both hand the comment to commentActions, which may be null,
            // through different listener types.
            commentView.commentUserName.setOnClickListener(ReviewClickListener(1, commentActions, comment))
            commentView.profile.profileImage.setOnClickListener(
                ActionClickListener(2, commentActions, comment)
            )
        } 
        
        @JvmStatic
        fun setupSharedPostPreview(model: PostDataViewModel <*>, post: Post ?, previewContainer: LinearLayout) {
            previewContainer.removeAllViews()
            if (post == null) return
            val isDeleted = post.isDeleted
            val isSpam = post.isSpam
            if (isDeleted) {
                val deletedPostPreviewView = LayoutInflater.from(previewContainer.context)
                    .inflate(R.layout.preview_deleted_post, previewContainer, false)
                // The empty listener makes the placeholder clickable, so taps on it stop there and
                // do not reach the container.
                deletedPostPreviewView.setOnClickListener {}
                previewContainer.addView(deletedPostPreviewView)
                return
            }
            if (isSpam) {
                val reportedPostPreviewView = LayoutInflater.from(previewContainer.context)
                    .inflate(R.layout.preview_reported_post, previewContainer, false)
                reportedPostPreviewView.setOnClickListener {}
                previewContainer.addView(reportedPostPreviewView)
                return
            }
            // Inflated with attachToRoot false and added only at the end of this method, so the
            // preview is attached after all its bindings are set.
            val layout = PostItemBinding.bind(
                LayoutInflater.from(model.context).inflate(R.layout.preview_post, previewContainer, false))

            layout.textContent.text = post.textContent ?: ""
            with(CustomSchemeLinkifyParser) { layout.textContent.linkifyCustomSchemeFiltered(post.postId) }
            // The text view stays visible only while hasTextContent reports true.
            if (post.hasTextContent()!!) {
                layout.textContent.visibility = View.VISIBLE
            } else {
                layout.textContent.visibility = View.GONE
            }
            val postImagesUrl = post.imageURLs
            // A null or empty imageURLs hides the carousel. Otherwise the carousel is reused or
            // built.
            if (postImagesUrl.isNullOrEmpty()) {
                layout.imageCarousal.visibility = View.GONE
            } else {
                layout.imageCarousal.visibility = View.VISIBLE
                val postImagesRecyclerView = layout.imageCarousal
                val postImageUrl = post.imageURLs
                // A RecyclerView that already has a layout manager and an adapter is reused by
                // swapping the adapter's URL list and notifying it. The cast requires that adapter
                // to be an ImageCarousalAdapter. Only the first setup adds SpacingItemDecoration,
                // so spacing is not stacked on a reused view.
                if (postImagesRecyclerView.getLayoutManager() != null && postImagesRecyclerView.getAdapter() != null) {
                    val imageCarousalAdapter = postImagesRecyclerView.adapter as ImageCarousalAdapter
                    imageCarousalAdapter.imageUrls = postImageUrl
                    imageCarousalAdapter.notifyDataSetChanged()
                } else {
                    // A horizontal, non-reversed layout, so images scroll left to right in list
                    // order.
                    val linearLayoutManager = LinearLayoutManager(postImagesRecyclerView.context, RecyclerView.HORIZONTAL, false)
                    postImagesRecyclerView.layoutManager = linearLayoutManager
                    postImagesRecyclerView.adapter = ImageCarousalAdapter(model.requestManager, postImageUrl)
                    val itemDecoration = SpacingItemDecoration(
                        model.context.resources.getDimensionPixelOffset(R.dimen.padding_full)
                    )
                    postImagesRecyclerView.addItemDecoration(itemDecoration)
                }
            }
            layout.postUserName.setText(post.briteRia.name)
            // The post decides whether the community heading shows. The community name defaults to
            // an empty string.
            layout.communityNameContainer.visibility = post.communityHeadingVisibilityStatus()
            layout.communityNameTitle.text = post.communityName ?: ""
            layout.postedSince.text = SocialFeedFormatter.formatRelativeTime(model.context, post.time)
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(model.requestManager.load(ImageUtil.getImageUrlForDimension(post.briteRia.profileImageURL, ImageUtil.ImageDimension.SMALL))
                .placeholder(R.drawable.ic_profile_silhouette_women) as RequestBuilder<*>) as RequestBuilder<*>).into(layout.postUserProfileImage)
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(model.requestManager.load(ImageUtil.getImageUrlForDimension(post.getBadgeImageUrl(), ImageUtil.ImageDimension.SMALL))
                .placeholder(R.drawable.ic_badgevector) as RequestBuilder<*>) as RequestBuilder<*>).into(layout.postUserProfileBadge)
            val badgeLabelView = layout.textBadgeLabel
            // The post's own label wins. A null or blank label falls back to the author's briteRia
            // title, and then to an empty string.
            if (post.label.isNullOrBlank()) {
                val postTitle = post.briteRia?.title
                badgeLabelView.setBadgeLabel(postTitle ?: "")
            } else {
                badgeLabelView.setBadgeLabel(post.label ?: "")
            }
            // The dot separator copies the badge's visibility as setBadgeLabel left it, so this
            // must run after the label is set.
            layout.viewDot.visibility =
                if (badgeLabelView.visibility == View.VISIBLE) View.VISIBLE
                else View.GONE

            val textYukGarvero = layout.textYukGarvero
            val productRecommendationListView = layout.productRecommendationMedia
             // Order matters here. setUpPostProductRecommendation hides textYukGarvero for events
             // it does not handle, and setupSharedAchievement then shows it for
             // ACHIEVEMENT_SHARED. Swapping the two calls would hide the achievement text again.
             setUpPostProductRecommendation(post, textYukGarvero, productRecommendationListView, model)
             model.setupSharedAchievement(post, layout.textYukGarvero)
             // Builds the link preview from post.metaData into richLinkView, with no template,
             // keyed by postId.
             model.urlPreviewViewUtility.showUrlPreview(
                 richLinkView = layout.richLinkView,
                 textContent = layout.textContent,
                 previewUrlTemplate = null,
                 metaData = post.metaData,
                 postId = post.postId)
             with(CustomSchemeLinkifyParser) { layout.textContent.linkifyCustomSchemeFiltered(post.postId) }
             // Long press copies the post text, as in comment rows.
             val copyDescription = CopyTextClickListener (
                 context = model.context,
                 text = null,
                 textView = layout.textContent,
                 copySuccessMessage = model.context.getString(R.string.text_copied))
             layout.textContent.setOnLongClickListener(copyDescription)
             // A URL tap runs marketing attribution, then resolves the link, then sends
             // ContentURLClicked with the post id.
             ComponentProvider.setupLinkClicks(
                 view = layout.textContent,
                 onUrlClick = { url ->
                     // Attributes the shared link to a marketing channel when it matches a tracked URL
                     val metaDataUrl = post.metaData?.url
                     if (metaDataUrl != null) {
                         val postId = post.postId
                         val channelListener = MarketingAttribution.marketingComponent
                         if (channelListener != null) {
                             // Attribution needs three things: a metaData url, a
                             // marketingComponent, and a metaData url that contains one of the
                             // dynamicLinkHosts. The match uses the post's metaData url, not the
                             // tapped url.
                             if (MarketingAttribution.dynamicLinkHosts.any { metaDataUrl.contains(it) }) {
                                 channelListener.track(MarketingChannel.Post(postId))
                             }
                         }
                     }
                     val deepLinkHelper = DeepLinkHandler.deepLinkHelper
                     val useNewTask = model.context !is Activity
                     (deepLinkHelper as? MsaDeepLinkHelperImpl)?.resolveDynamicLink(model.context, url, {
                         // A link that no app can open is caught here, as in comment rows.
                         try {
                             val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                             if (model.context !is Activity) {
                                 i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                             }
                             model.context.startActivity(i)
                         } catch (e: Exception) {
                             e.toString()
                         }
                     }, useNewTask)
                     model.belvotraEventAnalytics.trackEvent(
                         Event(
                             "ContentURLClicked",
                             mapOf(
                                 "post_id" to post.postId
                             )
                         )
                     )
                 }
             )
            // Attached last, after the text, images, labels, recommendations and click handlers
            // are bound.
            previewContainer.addView(layout.root)
        }

        /**
         * This likes optimistically. The icon, count, post fields and repository change before the
         * request, and the error callbacks undo all of them.
         */
        @JvmStatic
        fun likeAPost(reactionRowBinding: PostActionBarBinding, post: Post?, model: PostDataViewModel <*>) {
            // A null post does nothing, and no analytics event is sent.
            if (post != null) {
                // Track post like event
                model.belvotraEventAnalytics.trackEvent(
                    Event(
                        "ContentPostLiked",
                        mapOf(
                            "post_id" to post.postId
                        )
                    )
                )

                // The value is a string used as an animation URL. When it is blank, the filled
                // icon is set directly. Otherwise the animation view is shown, loaded from that
                // URL under a fixed cache key and played, and LikeAnimationListener is attached
                // after playAnimation is called.
                val isFeedLikeAnimationEnabled = model.getLikeFeedAnimationUseCase.invoke()
                if (isFeedLikeAnimationEnabled.isNotBlank()) {
                    with(reactionRowBinding.postLikeAnimation) {
                        visibility = View.VISIBLE
                        setAnimationFromUrl(isFeedLikeAnimationEnabled, "FEEDS_LIKE_ANIMATION_CACHE_KEY")
                    }
                    reactionRowBinding.postLikeAnimation.playAnimation()
                    reactionRowBinding.postLikeAnimation.addAnimatorListener(LikeAnimationListener(reactionRowBinding, reactionRowBinding.postLikeAnimation))
                } else {
                    reactionRowBinding.postLike.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_filled)
                }
                // formatLikeCount keeps the count from before the like. Example: 4 shows as the
                // formatted 5 now, and a failure restores 4 in both the post and the label.
                val formatLikeCount = post.likeReactionCount
                reactionRowBinding.postLikeCount.text = Post.formattedLikeCount(
                    formatLikeCount + 1, model.context
                )
                // backup is the reaction id before the like. It is null when the call comes from
                // setupLikeDetails, which only likes when likeReactionId is null.
                val backup = post.likeReactionId
                // "-" marks a like the server has not confirmed. setupLikeDetails already treats
                // it as liked, and the repository gets the same marker.
                post.likeReactionId = "-"
                post.likeReactionCount = post.likeReactionCount + 1
                model.feedRepository.likePostQuietly(post.getActivityId(), "-")
                // The request carries the phone number, activity id, actorId and model.briteRia,
                // so initializeBriteRia must have finished loading the profile.
                model.serviceWrapper.invokeService(
                    serviceCall = {
                        model.contentService.addLike(post.getActivityId(), LikeReactionInfo(
                            model.msaPreferenceManager.getPhoneNumber() ?: "",
                            post.getActivityId(),
                            post.actorId,
                            model.briteRia
                        ))
                    },
                    successFunction = { response ->
                        if (backup != response.reactionId) {
                            // When the server id differs from backup, the repository and the post
                            // both replace "-" with that id. unLikeAPost later sends this id to
                            // deleteLike.
                            model.feedRepository.likePostQuietly(post.getActivityId(), response.reactionId)
                            post.likeReactionId = response.reactionId
                        }
                    },
                    errorFunction = { e ->
                        model.feedRepository.deletePostQuietly(post.getActivityId())
                        post.likeReactionId = null
                        post.likeReactionCount = formatLikeCount
                        model.updateLikeView(reactionRowBinding,
                            SocialProductR.drawable.socialproduct_thumbsup_outline,
                            R.string.like_failure,
                            Post.formattedLikeCount(formatLikeCount, model.context), true)
                    },
                    networkErrorFunction = { e, isInternetError ->
                        model.feedRepository.deletePostQuietly(post.getActivityId())
                        post.likeReactionId = null
                        post.likeReactionCount = formatLikeCount
                        model.updateLikeView(reactionRowBinding,
                            SocialProductR.drawable.socialproduct_thumbsup_outline,
                            R.string.like_failure,
                            Post.formattedLikeCount(formatLikeCount, model.context),
                            isInternetError)
                    }
                )
            }
        }

        /**
         * Mirrors likeAPost. The outline icon, a count one lower, a null likeReactionId and the
         * repository removal are all applied before deleteLike. The error callbacks restore the
         * previous id and count and the filled icon. Example: 5 shows 4, and a failure brings back
         * 5.
         */
        @JvmStatic
        fun unLikeAPost(reactionRowBinding: PostActionBarBinding, post: Post?, model: PostDataViewModel <*>) {
            // A null post does nothing. A null postId is sent to analytics as an empty string.
            if (post != null) {
                // Track post unlike event
                model.belvotraEventAnalytics.trackEvent(
                    Event(
                        "ContentPostUnliked",
                        mapOf(
                            "post_id" to (post.postId ?: "")
                        )
                    )
                )

                reactionRowBinding.postLike.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_outline)
                val formatLikeCount = post.likeReactionCount
                reactionRowBinding.postLikeCount.text = Post.formattedLikeCount(
                    formatLikeCount - 1, model.context
                )
                // backup is the id deleteLike needs and the one restored on failure. The !! uses
                // require it to be non-null, which setupLikeDetails meets by unliking only when
                // likeReactionId is non-null.
                val backup = post.likeReactionId
                // The repository entry is dropped before the request, so the stored state matches
                // the screen while the request runs.
                model.feedRepository.deletePostQuietly(post.getActivityId())
                post.likeReactionId = null
                post.likeReactionCount = post.likeReactionCount - 1
                // The success callback is empty because the screen, post and repository already
                // show the unliked state.
                model.serviceWrapper.invokeServiceWithNoReturn(
                    serviceCall = {
                        model.contentService.deleteLike(post.getActivityId(),
                            backup!!, model.msaPreferenceManager.getPhoneNumber() ?: ""
                        )
                    },
                    successFunction = {
                    },
                    errorFunction = {
                        model.feedRepository.likePostQuietly(post.getActivityId(), backup!!)
                        post.likeReactionId = backup
                        post.likeReactionCount = formatLikeCount
                        model.updateLikeView(reactionRowBinding,
                            SocialProductR.drawable.socialproduct_thumbsup_filled,
                            R.string.dislike_failure,
                            Post.formattedLikeCount(formatLikeCount, model.context), true)
                    },
                    networkErrorFunction = {  _, isInternetError ->
                        model.feedRepository.likePostQuietly(post.getActivityId(), backup!!)
                        post.likeReactionId = backup
                        post.likeReactionCount = formatLikeCount
                        model.updateLikeView(reactionRowBinding,
                            SocialProductR.drawable.socialproduct_thumbsup_filled,
                            R.string.dislike_failure,
                            Post.formattedLikeCount(formatLikeCount, model.context),
                            isInternetError)
                    }
                )
            }
        }

        /**
         * textYukGarvero and the recommendation list are shown only when the post has media. The
         * event chooses the button text and the product page source.
         */
        fun setUpPostProductRecommendation(feed: Post, textYukGarvero: MsTextView,
                     productRecommendationMedia: HorizontalProductRecommendationMediaListView,
                     model: PostDataViewModel <*>) {
            // A null event becomes an empty string, which matches no value and so resolves to
            // UNKNOWN below.
            val eventName = feed.event ?: ""
            // This matches on the enum's value. A null or unmatched event becomes UNKNOWN, which
            // falls into the branches that hide textYukGarvero.
            val currentEvent = AutoPostEvent::class.java.enumConstants?.find { it.value == eventName }
                ?: AutoPostEvent.UNKNOWN

            // Each media DTO goes through productRecommendationMediaMapper. Null media gives a
            // null list, which the check below treats like an empty one.
            val productRecommendationList = feed.media?.map {
                model.productRecommendationMediaMapper.map(it)
            }?.toList()
            // With items, the event decides the button, and then the list is always submitted and
            // shown with a fresh listener. Without items, the list and the button are both hidden.
            if (!productRecommendationList.isNullOrEmpty()) {
                when (currentEvent) {
                        // Both group events use the autopost_yuk_bikin_garvero text and open
                        // Garvero main with the event's analyticsKey as the source.
                        AutoPostEvent.GROUP_ACTIVATED,
                        AutoPostEvent.GROUP_FINISHED -> {
                            textYukGarvero.visibility = View.VISIBLE
                            textYukGarvero.setText(AutopostR.string.autopost_yuk_bikin_garvero)
                            textYukGarvero.setOnClickListener(
                                DebouncedClickListener (
                                    600L,
                                    {
                                    openGarveroMain(model, textYukGarvero.context,
                                        feed, currentEvent.analyticsKey)
                                }
                            ))
                        }
                        // Only the first mapped item is checked. The button is shown only when
                        // that item's data is a CommunityProfileMediaDataUiModel, and hidden
                        // otherwise.
                        AutoPostEvent.COMMUNITY_PROFILE_SHARED -> {
                            val data = productRecommendationList.firstOrNull()?.data
                            if (data is CommunityProfileMediaDataUiModel) {
                                textYukGarvero.visibility = View.VISIBLE
                                textYukGarvero.setText(AutopostR.string.autopost_click_to_join)
                                textYukGarvero.setOnClickListener(DebouncedClickListener (
                                    600L,
                                    {
                                        // The community URL is read when the click happens, from
                                        // the data captured at bind time.
                                        val url = data.communityUrl
                                        // Opens the community page in the web view when no deep link handles it
                                        DeepLinkHandler.handleDeeplink(url, textYukGarvero.context, callbackIfNoDynamicLink = {
                                            val deepLink = data.communityUrl
                                            val intent = createIntentIfClassExists(
                                                "id.belvotra.mapansdk.WebViewActivity",
                                                MsaNavigation.packageName
                                            )
                                            intent?.putExtra(
                                                "ParamUrl", deepLink
                                            )
                                            if (intent != null) {
                                                // When createIntentIfClassExists returns null, the
                                                // click does nothing. Otherwise the community URL
                                                // travels in the ParamUrl extra.
                                                if (textYukGarvero.context !is Activity) {
                                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                }
                                                textYukGarvero.context.startActivity(intent)
                                            }
                                        })
                                    }
                                ))
                            } else {
                                textYukGarvero.visibility = View.GONE
                            }
                        }
                        else -> {
                            // Every other event, UNKNOWN included, hides the button. The
                            // recommendation list below is still submitted and shown.
                            textYukGarvero.visibility = View.GONE
                        }
                    }
                // The listener is replaced on every bind. Its callbacks capture this call's feed
                // and currentEvent.
                productRecommendationMedia.submitMediaList(productRecommendationList, true)
                    productRecommendationMedia.visibility = View.VISIBLE
                    productRecommendationMedia.setInterface(object : ProductRecommendationListener {
                        override fun onEmbeddedProductClick(data: EmbeddedProductCardView.EmbeddedProductData) {
                            // The product page source comes from the event. Discussion maps to
                            // DISCUSSION_NEWS_FEED, review to ULASAN_NEWS_FEED, and anything else
                            // to NOT_DEFINED. Only the startNavigation fallbacks use it.
                            val source = when (currentEvent) {
                                AutoPostEvent.PRODUCT_DISCUSSION_CREATED -> {
                                    PdpNavigationSource.DISCUSSION_NEWS_FEED
                                }
                                AutoPostEvent.PRODUCT_REVIEW_CREATED -> {
                                    PdpNavigationSource.ULASAN_NEWS_FEED
                                }
                                else -> {
                                    PdpNavigationSource.NOT_DEFINED
                                }
                            }
                            // A non-empty deeplink goes to DeepLinkHandler.handleIntent, whose
                            // lambda starts the intent as ACTION_VIEW. Any exception thrown here
                            // falls back to startNavigation. An empty deeplink goes straight to
                            // the product page.
                            if (data.deeplink.isNotEmpty()) {
                                try {
                                    val deepLinkUrl = data.deeplink
                                    val intent = Intent()
                                    intent.data = Uri.parse(deepLinkUrl)
                                    DeepLinkHandler.handleIntent(
                                        intent,
                                        productRecommendationMedia.context
                                    ) {
                                        intent.action = Intent.ACTION_VIEW
                                        if (productRecommendationMedia.context !is Activity) {
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        productRecommendationMedia.context.startActivity(intent)
                                    }
                                } catch (e: Exception) {
                                        startNavigation(model,
                                            productRecommendationMedia.context,
                                            data.sku, source, feed.postId)
                                    }
                                } else {
                                    startNavigation(model,
                                        productRecommendationMedia.context,
                                        data.sku, source, feed.postId)
                                }
                        }
                        override fun onProductCardClick(
                            item: ProductDetailProductRecommendationMediaDataUiModel,
                            isEnabled: Boolean
                        ) {
                            val button = if (isEnabled) "" else "disabled"
                            if (button.isNotBlank()) {
                                home?.trackEvent(mapOf("button" to button))
                            }
                        }

                        // Opens the product page for the item's sku. The group events choose the
                        // KISAHKU sources and everything else uses NOT_DEFINED, with three empty
                        // strings and the post id. A null intent leaves the click without effect.
                        override fun onProductDetailClicked(item: ProductDetailProductRecommendationMediaDataUiModel) {
                            val intent = MsaNavigation.createGarveroPdpIntent(
                                item.sku,
                                when (currentEvent) {
                                    AutoPostEvent.GROUP_ACTIVATED -> {
                                        PdpNavigationSource.KISAHKU_GROUP_ACTIVATED
                                    }
                                    AutoPostEvent.GROUP_FINISHED -> {
                                        PdpNavigationSource.KISAHKU_GROUP_FINISHED
                                    }
                                    else ->  {
                                        PdpNavigationSource.NOT_DEFINED
                                    }
                                }, "", "", "", feed.postId
                            )
                            if (productRecommendationMedia.context !is Activity && intent != null) {
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            if (intent != null) {
                                productRecommendationMedia.context.startActivity(intent)
                            }
                        }

                        private val home: HomeView? = null
                    })
                } else {
                    productRecommendationMedia.visibility = View.GONE
                    textYukGarvero.visibility = View.GONE
                }
            }

        /**
         * Opens the product page for sku with the given source and postId. When
         * createGarveroPdpIntent returns null, nothing is started.
         */
        @JvmStatic
        fun startNavigation(
            model: PostDataViewModel <*>,
            context: Context,
            sku: String,
            source: PdpNavigationSource,
            postId: String
        ) {
            val  intent = MsaNavigation.createGarveroPdpIntent(
                sku, source, "", "", "", postId
            )
            if (intent != null) {
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
        }


        /**
         * Builds the Garvero main intent by class name in MsaNavigation.packageName. A null intent
         * launches nothing. source and the post id, which is null when post is null, are added as
         * extras before the start.
         */
        @JvmStatic
        fun openGarveroMain(
            model: PostDataViewModel <*>,
            context: Context, post: Post?, source: String) {
            val postId = post?.postId
            val intent = createIntentIfClassExists(
                "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                MsaNavigation.packageName
            )
            intent?.putExtra("GARVERO_SOURCE_PARAM", source)
            intent?.putExtra("EXTRA_POST_ID", postId)

            if (context !is Activity && intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }
}
