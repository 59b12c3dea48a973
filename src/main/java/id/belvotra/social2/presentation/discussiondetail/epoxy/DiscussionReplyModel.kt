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
import id.belvotra.ui.utils.ViewUtils
import gallery.ImageClickListener
import post.ProductReplyDiscussion
import transformation.DefaultImageTransformation
import app.util.AppUtils

/**
 * Epoxy model for a single reply. It handles images, author, pinned label, text, like state and
 * the options menu.
 */
class DiscussionReplyModel(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val productReplyDiscussion: ProductReplyDiscussion,
    private val onDiscussionImageClickListener: ImageClickListener,
    private val listener: DiscussionReplyListener,
): ViewBindingKotlinModel<DiscussionItemBinding>(R.layout.social2_discussion_reply){

    /**
     * Created once per model. Its callbacks and flags are reassigned on every bind.
     */
    private val optionsMenu = DiscussionOptionsMenuImpl(context, fragmentManager, isDiscussionBottomSheet = false)

    interface DiscussionReplyListener {
        fun onPinReply(reply: ProductReplyDiscussion)
        fun onLikeReply(isLike: Boolean, reply: ProductReplyDiscussion)
        fun onDeleteReply(reply: ProductReplyDiscussion)
        fun onReportReply(reply: ProductReplyDiscussion)
    }

    override fun DiscussionItemBinding.bind() {

        imagesList.visibility = if (productReplyDiscussion.images.isNotEmpty()) View.VISIBLE else View.GONE
        // Stops the horizontal image list from taking part in nested scrolling with the outer
        // list.
        imagesList.isNestedScrollingEnabled = false
        imagesList.setHasFixedSize(true)
        imagesList.addItemDecoration(SpacingItemDecoration(imagesList.resources.getDimension(id.belvotra.ui.R.dimen._7sdp).toInt(), false))

        val imageSpanSize = imagesList.resources.getDimension(id.belvotra.ui.R.dimen._66sdp).toInt()
        val galleryImageDiscussionListAdapter =
            GalleryImageDiscussionListAdapter(imageSpanSize, onDiscussionImageClickListener::onImageClick)
        imagesList.adapter = galleryImageDiscussionListAdapter
        // With no images, the new adapter stays empty and the list is already GONE.
        if (productReplyDiscussion.images.isNotEmpty())
            galleryImageDiscussionListAdapter.submitList(productReplyDiscussion.images)

        profilePicture.setState(
            BelvotraProfilePictureView.ProfilePictureState(
                BelvotraProfilePictureView.Avatar.UrlAvatar(productReplyDiscussion.replyOwner.avatarUrl),
                BelvotraProfilePictureView.Badge.UrlBadge(
                    productReplyDiscussion.replyOwner.badgeUrl,
                    DefaultImageTransformation()
                ),
                DiscussionReviewUserClickListener(       id = productReplyDiscussion.uid,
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
                DiscussionReviewUserClickListener(       id = productReplyDiscussion.uid,
                    sku = "",
                    phoneNumberOwner = productReplyDiscussion.replyOwner.id
                )
            )
        )
        dateTimeText.text = AppUtils.formatTimestamp(timeStamp = productReplyDiscussion.createdTime, dateFormat = "d MMMM yyyy")
        badgeLabel.setBadgeLabel(productReplyDiscussion.replyOwner.badgeLabel)

        // Trims before the blank check, so whitespace-only content hides the text view.
        replyContentText.visibility = if (productReplyDiscussion.textContent.trim().isNotBlank()) View.VISIBLE else View.GONE
        replyContentText.text = productReplyDiscussion.textContent.trim()

        // Linkify custom scheme link
        CustomSchemeLinkifyParser
            .linkifyCustomSchemeDefault(replyContentText)

        likeButton.setState(
            BelvotraLikeView.LikeState(
                { isLike -> listener.onLikeReply(isLike, productReplyDiscussion) },
                productReplyDiscussion.likeReactionCount,
                productReplyDiscussion.liked
            )
        )

        optionsMenu.onPin = { listener.onPinReply(productReplyDiscussion) }
        optionsMenu.onDelete = { listener.onDeleteReply(productReplyDiscussion) }
        optionsMenu.onReport = { listener.onReportReply(productReplyDiscussion) }
        // Owner means the reply owner's id equals the stored phone number. A missing phone number
        // becomes an empty string before the comparison.
        optionsMenu.isOwner = productReplyDiscussion.replyOwner.id == optionsMenu.msaPrefManager.getPhoneNumber().orEmpty()
        optionsMenu.isPinned = productReplyDiscussion.pinned
        // The icon is always shown. What the menu offers depends on isOwner and isPinned.
        optionsMenuIcon.visibility = View.VISIBLE
        optionsMenuIcon.setOnClickListener(
            ViewUtils.DebouncedClickListener(
                600L
            ) { optionsMenu.showOptionsMenu() }
        )
    }

    override fun DiscussionItemBinding.unbind() {
        optionsMenuIcon.setOnClickListener(null)
        textViewName.setOnClickListener(null)
        imagesList.adapter = null
    }
}
