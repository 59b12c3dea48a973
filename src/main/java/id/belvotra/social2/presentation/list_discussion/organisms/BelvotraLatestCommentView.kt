/*
 * Renders one discussion comment as a ConstraintLayout that inflates its own layout, wraps it in
 * DiscussionCommentBinding, and draws a BelvotraLatestCommentViewState onto the header, the text,
 * the replies line and a horizontal image list. A placeholder state is drawn during construction,
 * and setState later stores a new state and redraws it. The image adapter is created lazily and
 * reads the stored state only when an image is tapped, so image clicks follow the last state
 * passed to setState.
 */
package id.belvotra.social2.presentation.list_discussion.organisms

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.social.binding.DiscussionCommentBinding
import app.click.SpacingItemDecoration
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social2.R.layout
import id.belvotra.social2.presentation.list_discussion.GalleryImageDiscussionListAdapter
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.ui.R.dimen
import id.belvotra.ui.R.drawable
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import gallery.ImageClickListener
import app.recycler.touch.HorizontalScrollTouchListener

class BelvotraLatestCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    data class BelvotraLatestCommentViewState(
        val profileName: String,
        val badgeLabel: String,
        val formattedDateTime: String,
        val commentContent: String,
        val moreRepliesMessage: String,
        val imageUrls: List<ImageModel>,
        val profilePictureViewState: BelvotraProfilePictureView.ProfilePictureState,
        val onClickListener: OnClickListener?,
        val onLongClickListener: OnLongClickListener? = null,
        val onImageClickListener: ImageClickListener?,
    )

    init {
        /**
         * Initializers and init blocks run in declaration order, so the layout must be inflated
         * here before binding below looks up its child views.
         */
        LayoutInflater.from(context).inflate(layout.social2_view_belvotra_latest_comment, this)
    }

    val binding: DiscussionCommentBinding =
        DiscussionCommentBinding.bind(this)

    /**
     * Built on first access in the second init block, after state is assigned; the click lambda
     * reads state at tap time, not when the adapter is created.
     */
    private val galleryImageListAdapterLazy: Lazy<GalleryImageDiscussionListAdapter> = lazy {
        GalleryImageDiscussionListAdapter(
            imageSize = resources.getDimension(dimen._34sdp).toInt(),
            onImageClick = { image, images, position ->
                state.onImageClickListener?.onImageClick(image, images, position)
            }
        )
    }

    private val galleryImageListAdapter by galleryImageListAdapterLazy

    /**
     * Placeholder shown until setState is called: the blank strings hide the content and replies
     * lines, and the empty list hides the images.
     */
    private var state: BelvotraLatestCommentViewState =
        BelvotraLatestCommentViewState(
            profileName = "",
            badgeLabel = "",
            formattedDateTime = "",
            commentContent = "",
            moreRepliesMessage = "",
            imageUrls = emptyList(),
            profilePictureViewState = BelvotraProfilePictureView.ProfilePictureState(
                avatar = BelvotraProfilePictureView.Avatar.DrawableResId(drawableResId = drawable.ic_profile_placeholder_women),
                badge = BelvotraProfilePictureView.Badge.HiddenBadge,
                onClickListener = null,
            ),
            onClickListener = null,
            onImageClickListener = null,
        )

    init {
        val value = TypedValue()
        // Resolves the theme's borderless ripple attribute, following references, to a drawable
        // resource id used as the root background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)

        binding.root.setBackgroundResource(value.resourceId)

        binding.imagesRv.apply {
            adapter = galleryImageListAdapter

            addOnItemTouchListener(HorizontalScrollTouchListener())
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimension(dimen._4sdp).toInt(),
                    false
                )
            )
            // Keeps the horizontal image list out of nested scrolling with its parents.
            isNestedScrollingEnabled = false
        }

        bindState(state)
    }

    /**
     * Draws the given state without storing it, so calling it directly leaves image clicks routed
     * through the previously stored state.
     */
    fun bindState(state: BelvotraLatestCommentViewState) {
        binding.profilePicture.setState(state.profilePictureViewState)
        binding.userName.text = state.profileName
        binding.userName.setOnClickListener(state.profilePictureViewState.onClickListener)
        binding.badgeLabel.setBadgeLabel(state.badgeLabel)
        binding.dateTime.text = state.formattedDateTime
        // Whitespace-only text hides the view; otherwise the text is trimmed, so "  hi " shows as
        // "hi", and links are then applied to the text just set.
        if (state.commentContent.isNotBlank()) {
            binding.content.visibility = View.VISIBLE
            binding.content.text = state.commentContent.trim()

            val pattern = CustomSchemeLinkifyParser.skuLinkPattern
            CustomSchemeLinkifyParser.linkifyCustomSchemeTextView(
                textView = binding.content,
            )
        } else {
            binding.content.visibility = View.GONE
        }
        binding.moreReplies.text = state.moreRepliesMessage
        binding.moreReplies.visibility = if (state.moreRepliesMessage.isBlank()) View.GONE else View.VISIBLE
        binding.root.setOnClickListener(state.onClickListener)
        binding.root.setOnLongClickListener(state.onLongClickListener)

        // An empty list only hides the images; the adapter keeps its previous list, which is
        // replaced on the next non-empty submit.
        if (state.imageUrls.isNotEmpty()) {
            binding.imagesRv.visibility = View.VISIBLE
            galleryImageListAdapter.submitList(state.imageUrls)
        } else {
            binding.imagesRv.visibility = View.GONE
        }
    }

    fun setState(state: BelvotraLatestCommentViewState) {
        this.state = state
        bindState(this.state)
    }
}
