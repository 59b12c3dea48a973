/*
 * Renders one reply in a discussion thread: image strip, author avatar and name, pinned marker,
 * date, trimmed and linkified text, like button and an options menu. Each user action is passed to
 * DiscussionReplyListener together with the reply it came from. The options menu is created once
 * per model and has its callbacks and owner and pinned flags reset on every bind. Unbind removes
 * the options and name click listeners and the image adapter.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import app.social.binding.DiscussionItemBinding
import app.click.SpacingItemDecoration
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social2.R
import id.belvotra.social2.presentation.discussiondetail.customviews.BelvotraLikeView
import id.belvotra.social2.presentation.list_discussion.DiscussionOptionsMenuImpl
import id.belvotra.social2.presentation.list_discussion.GalleryImageDiscussionListAdapter
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ViewBindingKotlinModel
import app.logging.ViewUtils
import gallery.ImageClickListener
import post.ProductReplyDiscussion
import transformation.DefaultImageTransformation
import app.util.AppUtils

/**
 * fragmentManager is not stored; it is only used to build optionsMenu.
 */
class DiscussionReplyModel(
    internal val context: Context,
    fragmentManager: FragmentManager,
    internal val productReplyDiscussion: ProductReplyDiscussion,
    private val onDiscussionImageClickListener: ImageClickListener,
    internal val listener: DiscussionReplyListener,
): ViewBindingKotlinModel<DiscussionItemBinding>(R.layout.social2_discussion_reply){

    /**
     * Built once when the model is constructed, so every bind reuses the same menu and overwrites
     * its callbacks and flags.
     */
    internal val optionsMenu = DiscussionOptionsMenuImpl(context, fragmentManager, showUnfollow = false)

    interface DiscussionReplyListener {
        fun onPinReply(reply: ProductReplyDiscussion)
        fun onLikeReply(isLike: Boolean, reply: ProductReplyDiscussion)
        fun onDeleteReply(reply: ProductReplyDiscussion)
        fun onReportReply(reply: ProductReplyDiscussion)
    }

    override fun DiscussionItemBinding.bind() {

        imagesList.visibility = if (productReplyDiscussion.images.isNotEmpty()) View.VISIBLE else View.GONE
        // Nested scrolling is turned off for the inner image list.
        imagesList.isNestedScrollingEnabled = false
        imagesList.setHasFixedSize(true)
        // A recycled view keeps its decorations, so the count check stops another spacing
        // decoration from being added on each rebind.
        if (imagesList.itemDecorationCount == 0)
            imagesList.addItemDecoration(SpacingItemDecoration(imagesList.resources.getDimension(id.belvotra.ui.R.dimen._7sdp).toInt(), false))

        val imageSpanSize = imagesList.resources.getDimension(id.belvotra.ui.R.dimen._66sdp).toInt()
        val galleryImageDiscussionListAdapter =
            GalleryImageDiscussionListAdapter(imageSpanSize, onDiscussionImageClickListener::onImageClick)
        imagesList.adapter = galleryImageDiscussionListAdapter
        // An empty image list is never submitted, so the new adapter stays empty and the list is
        // already GONE.
        if (productReplyDiscussion.images.isNotEmpty())
            galleryImageDiscussionListAdapter.submitList(productReplyDiscussion.images)

        profilePicture.setState(
            BelvotraProfilePictureView.ProfilePictureState(
                BelvotraProfilePictureView.Avatar.UrlAvatar(productReplyDiscussion.replyOwner.profileImageUrl),
                BelvotraProfilePictureView.Badge.UrlBadge(
                    productReplyDiscussion.replyOwner.badgeImageUrl,
                    DefaultImageTransformation()
                ),
                DiscussionReviewUserClickListener(       id = productReplyDiscussion.replyId,
                    sku = "",
                    phoneNumberOwner = productReplyDiscussion.replyOwner.id
                )
            )
        )

        textViewPinnedPost.visibility = if(productReplyDiscussion.pinned) View.VISIBLE else View.GONE
        textViewName.text = productReplyDiscussion.replyOwner.name
        textViewName.setOnClickListener(
            ViewUtils.DebouncedClickListener(
                600L,
                DiscussionReviewUserClickListener(       id = productReplyDiscussion.replyId,
                    sku = "",
                    phoneNumberOwner = productReplyDiscussion.replyOwner.id
                )::onClick
            )
        )
        textViewDateTime.text = AppUtils.formatTimestamp(productReplyDiscussion.createdTime, "d MMMM yyyy")
        textBadgeLabel.setBadgeLabel(productReplyDiscussion.replyOwner.title)

        // Visibility is decided on the trimmed text, so text made only of spaces or line breaks
        // trims to nothing and hides the view.
        textViewReplyContent.visibility = if (productReplyDiscussion.textContent.trim().isNotBlank()) View.VISIBLE else View.GONE
        textViewReplyContent.text = productReplyDiscussion.textContent.trim()

        // Linkify custom scheme link
        with(CustomSchemeLinkifyParser) {
            textViewReplyContent.linkifyCustomSchemeDefault()
        }

        // The like view gets a callback that receives the new like value, together with the
        // current reaction count and liked flag.
        likeButton.state =
            BelvotraLikeView.LikeState(
                { isLike -> listener.onLikeReply(isLike, productReplyDiscussion) },
                productReplyDiscussion.likeReactionCount,
                productReplyDiscussion.liked
            )

        optionsMenu.onClickPin = { listener.onPinReply(productReplyDiscussion) }
        optionsMenu.onClickDelete = { listener.onDeleteReply(productReplyDiscussion) }
        optionsMenu.onClickReport = { listener.onReportReply(productReplyDiscussion) }
        // The reply owner's id is compared with the stored phone number; a null phone number is
        // treated as an empty string.
        optionsMenu.isOwner = productReplyDiscussion.replyOwner.id == optionsMenu.followUseCase.getPhoneNumber().orEmpty()
        optionsMenu.isPinned = productReplyDiscussion.pinned
        // The options icon is shown on every reply, whatever the owner and pinned flags are.
        optionsMenuIv.visibility = View.VISIBLE
        // Each tap goes through a 600 ms DebouncedClickListener and opens the menu with the
        // context's resources.
        optionsMenuIv.setOnClickListener(
            ViewUtils.DebouncedClickListener(
                600L
            ) { optionsMenu.showOptionsMenu(context.resources) }
        )
    }

    /**
     * Only the options and name click listeners and the image adapter are cleared; the like state
     * and avatar state stay as bind set them.
     */
    override fun DiscussionItemBinding.unbind() {
        optionsMenuIv.setOnClickListener(null)
        textViewName.setOnClickListener(null)
        imagesList.adapter = null
    }
}
