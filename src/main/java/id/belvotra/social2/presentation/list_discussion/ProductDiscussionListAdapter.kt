/*
 * Binds a list of product discussions into RecyclerView cards, each with author, text, a
 * horizontal image gallery, a featured review, a like button, a reply count with the newest reply,
 * and an options menu. The host sets the click lambdas and the adapter calls them with the bound
 * discussion. The scroll offset of each card's image gallery is stored by discussion id when the
 * row is recycled and restored on the next bind. Like toggles are held back per discussion, so
 * only the final state within two seconds reaches the host.
 */
package id.belvotra.social2.presentation.list_discussion

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.social.feature.norvetra.util.SocialFeedFormatter as Utils
import app.util.AppUtils.Companion.formatTimestamp
import listeners.ProductReviewCallbacks
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social2.R
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.ProductDiscussionListFragment
import id.belvotra.social2.presentation.discussiondetail.customviews.BelvotraLikeView
import id.belvotra.social2.presentation.list_discussion.organisms.BelvotraLatestCommentView.BelvotraLatestCommentViewState
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.ui.R.dimen
import id.belvotra.ui.molecule.BelvotraProfilePictureView.Avatar
import id.belvotra.ui.molecule.BelvotraProfilePictureView.Badge
import id.belvotra.ui.molecule.BelvotraProfilePictureView.ProfilePictureState
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import gallery.ImageClickListener
import app.social.binding.Social2ItemProductDiscussionBinding
import app.click.SpacingItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.recycler.touch.HorizontalScrollTouchListener
import transformation.DefaultImageTransformation

/**
 * Adapter position the image gallery scrolls back to when no saved state exists for a discussion.
 */
private const val defaultValue = 0

/**
 * Both listener parameters take the same fragment type, which is then stored as two separate
 * interfaces; the fragment must implement both for the assignments below to compile.
 */
class ProductDiscussionListAdapter(
    private val fragmentManager: FragmentManager,
    onDiscussionImageClickListener: ProductDiscussionListFragment,
    featuredReviewListener: ProductDiscussionListFragment,
    private val lifecycle: Lifecycle
) : ListAdapter<ProductDiscussion, RecyclerView.ViewHolder>(
    ProductDiscussionDiffCallback
) {

    private val onDiscussionImageClickListener: ImageClickListener = onDiscussionImageClickListener
    private val featuredReviewListener: ProductReviewCallbacks = featuredReviewListener

    /**
     * Declared inner so the gallery click handler can reach the adapter's image listener.
     */
    inner class DiscussionViewHolder(
        val binding: Social2ItemProductDiscussionBinding,
        fragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Set on every bind; onViewRecycled reads it, so recycling a holder that was never bound
         * would throw.
         */
        lateinit var discussion: ProductDiscussion
        val context = binding.root.context

        /**
         * One menu per holder, created once; its callbacks and flags are replaced on each bind.
         */
        internal val optionsMenu = DiscussionOptionsMenuImpl(
            binding.root.context,
            fragmentManager,
            true
        )

        /**
         * Runs once per holder, so the nested gallery's adapter and decoration are not added again
         * on rebinds, which would stack spacing.
         */
        init {
            binding.imagesRv.apply {
                adapter = GalleryImageDiscussionListAdapter(
                    imageSize = resources.getDimension(dimen._66sdp).toInt()
                ) { image, imageList, position ->
                    onDiscussionImageClickListener.onImageClick(
                        image,
                        imageList,
                        position,
                    )
                }
                setHasFixedSize(true)
                addOnItemTouchListener(HorizontalScrollTouchListener())
                addItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimension(dimen._7sdp).toInt(),
                        false
                    )
                )
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Menu callbacks the host assigns; each receives the discussion bound when the menu was
     * opened.
     */
    var onClickMenuPin: (ProductDiscussion) -> Unit = {}
    var onClickMenuDelete: (ProductDiscussion) -> Unit = {}
    var onClickMenuReport: (ProductDiscussion) -> Unit = {}
    var onClickMenuUnfollow: (ProductDiscussion) -> Unit = {}

    /**
     * Pending like reports keyed by discussion id, so a new toggle can cancel the previous one for
     * the same discussion.
     */
    private val likeUnlikeJobs: HashMap<String, Job?> by lazy { hashMapOf() }

    /**
     * Saved gallery layout states keyed by discussion id. Entries are written in onViewRecycled
     * and read in onBindViewHolder.
     */
    val layoutStates: HashMap<String, Parcelable?> = hashMapOf()

    var currentUserId: String = ""

    /**
     * Only one view type exists, so every holder is a DiscussionViewHolder, and the casts below
     * depend on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DiscussionViewHolder(
            Social2ItemProductDiscussionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.social2_item_product_discussion,
                    parent,
                    false
                )
            ),
            fragmentManager
        )
    }

    /**
     * Saves the gallery's scroll position before the holder is reused, so the same discussion
     * reopens at the same image.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with((holder as DiscussionViewHolder)) {
            layoutStates[discussion.id] = binding.imagesRv.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val discussion = getItem(position)
        with((holder as DiscussionViewHolder)) {
            this.discussion = discussion
            binding.apply {
                profilePicture.setState(
                    ProfilePictureState(
                        avatar = Avatar.UrlAvatar(discussion.discussionOwner.profileImageUrl),
                        badge = Badge.UrlBadge(discussion.discussionOwner.badgeImageUrl, null),
                        onClickListener = { onClickProfilePictureView(discussion.discussionOwner) }
                    )
                )

                // Visibility is set in both directions because holders are reused and must not
                // keep an earlier card's state.
                pinnedPost.isVisible = discussion.pinned

                userName.text = discussion.discussionOwner.name

                userName.setDefaultDebouncedClickListener {
                    onClickProfilePictureView(discussion.discussionOwner)
                }

                postDate.text =
                    formatTimestamp(discussion.createdTime, "d MMMM yyyy")

                badgeLabel.setBadgeLabel(discussion.discussionOwner.title)

                // The first card has no top gap; every other card gets spacing above it.
                topSpacing.isVisible = position != 0

                content.isVisible = discussion.textContent.isNotBlank()
                content.text = discussion.textContent.trim()
                // Runs after the text is assigned so the link parsing sees the current content.
                CustomSchemeLinkifyParser.linkifyCustomSchemeTextView(content)

                binding.imagesRv.apply {
                    isVisible = discussion.images.isNotEmpty()
                    // With no images the gallery is only hidden, and its adapter keeps the
                    // previous list until the next non-empty submit.
                    if (discussion.images.isNotEmpty()) {

                        (adapter as GalleryImageDiscussionListAdapter).submitList(this@with.discussion.images)
                    }
                }

                val featuredReview = this@with.discussion.featuredReview
                reviewCard.setReview(
                    featuredReview,
                    featuredReviewListener
                )

                // Example: like at 0 s, then unlike at 1 s cancels the first job, so
                // onClickLikeButton fires once, with false, at about 3 s. Jobs run in the
                // lifecycle scope, so a report still pending when that lifecycle is destroyed is
                // dropped.
                likeButton.state =
                    BelvotraLikeView.LikeState(
                        onLikeEventDispatched = { isLiked ->
                            // Only the last like/unlike toggle within the delay is reported
                            likeUnlikeJobs[discussion.id]?.cancel()
                            likeUnlikeJobs[discussion.id] = lifecycle.coroutineScope.launch {
                                delay(2000L)
                                onClickLikeButton.invoke(isLiked, discussion)
                                // Clears the entry once reported so a finished job is not
                                // cancelled later.
                                likeUnlikeJobs[discussion.id] = null
                            }
                        },
                        likeCount = discussion.likeReactionCount,
                        liked = discussion.liked
                    )

                amountComment.text =
                    context.getString(
                        R.string.social2_reply_discussion_amount,
                        Utils.formatCount(
                            discussion.replyReactionCount
                        )
                    )

                latestComment.apply {
                    val latestComment = discussion.latestReply
                    val replyCount = discussion.replyReactionCount
                    // With zero or fewer replies the preview is hidden and latestReply is not
                    // read.
                    if (replyCount <= 0) isVisible =
                        false else {
                        isVisible = true
                        setState(
                            BelvotraLatestCommentViewState(
                                profileName = latestComment.discussionOwner.name,
                                badgeLabel = latestComment.discussionOwner.title,
                                formattedDateTime = formatTimestamp(
                                    latestComment.createdTime,
                                    pattern = "d MMMM yyyy"
                                ),
                                commentContent = latestComment.textContent,
                                moreRepliesMessage = if (replyCount > 1) {
                                    // Counts replies beyond the one shown: replyCount 5 gives
                                    // formatCount(4), while replyCount 1 leaves the message empty.
                                    context.getString(
                                        R.string.social2_more_reply_amount,
                                        Utils.formatCount(replyCount - 1)
                                    )
                                } else {
                                    ""
                                },
                                imageUrls = latestComment.images,
                                profilePictureViewState = ProfilePictureState(
                                    avatar = Avatar.UrlAvatar(latestComment.discussionOwner.profileImageUrl),
                                    badge = Badge.UrlBadge(
                                        latestComment.discussionOwner.badgeImageUrl,
                                        DefaultImageTransformation()
                                    ),
                                    onClickListener = {
                                        onClickProfilePictureView(latestComment.discussionOwner)
                                    }
                                ),
                                onClickListener = {
                                    onClickLatestComment(discussion)
                                },
                                onImageClickListener = onDiscussionImageClickListener
                            )
                        )
                    }
                }

                // Matches the reply-preview rule above, so the separator shows only when a preview
                // does.
                separator.isVisible = discussion.replyReactionCount > 0

                amountComment.setDefaultDebouncedClickListener {
                    onClickRepliesButton(discussion)
                }

                this@with.optionsMenu.apply {
                    onClickPin = { onClickMenuPin.invoke(discussion) }
                    onClickDelete = { onClickMenuDelete.invoke(discussion) }
                    onClickReport = { onClickMenuReport.invoke(discussion) }
                    onClickUnfollow = { onClickMenuUnfollow.invoke(discussion) }

                    // The user counts as owner when the discussion owner's id equals this value,
                    // with null treated as an empty string.
                    isOwner = discussion.discussionOwner.id == followUseCase.getPhoneNumber().orEmpty()
                    isPinned = discussion.pinned
                }
                // Refers to the menu view in the binding, not the holder's menu object, which is
                // why the holder's menu is qualified with this@with.
                optionsMenu.visibility = View.VISIBLE

                // Clicks are debounced at 600 ms so that quick taps open a single menu.
                optionsMenu.setDebouncedClickListener(600) {
                    this@with.optionsMenu.showOptionsMenu(it.context.resources)
                }

                // Restore the horizontal scroll position of the image list
                (holder.binding.imagesRv.layoutManager)?.apply {
                    // A missing state means this discussion's gallery has not been recycled yet,
                    // so it starts at the first image instead of keeping the previous discussion's
                    // scroll position.
                    val savedState = layoutStates[discussion.id]
                    if (savedState != null) {
                        onRestoreInstanceState(savedState)
                    } else {
                        scrollToPosition(defaultValue)
                    }
                }
            }
        }
    }

    /**
     * Rows count as the same item when their ids match, and they rebind only when equals reports a
     * change. A new like count on the same id therefore updates the row in place without
     * reinserting it.
     */
    object ProductDiscussionDiffCallback : DiffUtil.ItemCallback<ProductDiscussion>() {
        override fun areItemsTheSame(
            oldItem: ProductDiscussion,
            newItem: ProductDiscussion
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ProductDiscussion,
            newItem: ProductDiscussion
        ): Boolean = oldItem == newItem
    }

    /**
     * Host callbacks for reply, newest-reply and like events. The like callback receives the final
     * liked state first and the discussion second.
     */
    var onClickRepliesButton: (ProductDiscussion) -> Unit = {}
    var onClickLatestComment: (ProductDiscussion) -> Unit = {}
    var onClickLikeButton: (Boolean, ProductDiscussion) -> Unit = { _, _ -> }

    /**
     * Called from the author's avatar and name, and from the newest reply's avatar, each time with
     * that person's data.
     */
    var onClickProfilePictureView: (BriteRia) -> Unit = {}
}
