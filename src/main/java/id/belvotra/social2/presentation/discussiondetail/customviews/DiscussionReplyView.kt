/*
 * A compound view that inflates the reply layout into itself and draws one reply from an immutable
 * DiscussionReplyViewState. Assigning state stores it and re-renders every bound widget, so
 * callers update the view by copying and reassigning the state. The image strip is configured
 * once, with an adapter whose click callback reads the current state.
 */
package id.belvotra.social2.presentation.discussiondetail.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.SpacingItemDecoration
import app.recycler.touch.HorizontalScrollTouchListener
import app.social.binding.DiscussionItemBinding
import id.belvotra.social2.presentation.list_discussion.GalleryImageDiscussionListAdapter
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.social2.R
import id.belvotra.ui.R as uiR
import id.belvotra.ui.molecule.BelvotraProfilePictureView

class DiscussionReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflating with attachToRoot true makes this ConstraintLayout the parent of the layout's
     * views, which the binding then wraps.
     */
    private val binding =
        DiscussionItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.social2_discussion_reply, this, true))

    /**
     * Placeholder state with no-op callbacks and no images, so the view can render before a caller
     * assigns real data.
     */
    var state: DiscussionReplyViewState = DiscussionReplyViewState(
        profilePictureViewState = BelvotraProfilePictureView.ProfilePictureState(
            avatar = BelvotraProfilePictureView.Avatar.UrlAvatar(""),
            badge = BelvotraProfilePictureView.Badge.UrlBadge("", null),
            onClickListener = null
        ),
        onClickMoreButton = {},
        belvotraLikeViewState = BelvotraLikeView.LikeState({}, 0, false),
        imageList = emptyList(),
        onImageClick = { _: ImageModel, _: List<ImageModel>, _: Int -> }
    )
        set(value) {
            field = value
            render(value)
        }

    val imagesRv: RecyclerView = binding.imagesList

    /**
     * setupImagesList must run before the first render, because render casts the list's adapter to
     * GalleryImageDiscussionListAdapter.
     */
    init {
        setupImagesList()
        render(state)
    }

    private fun setupImagesList() {
        val imagesRv = binding.imagesList
        // The adapter's click lambda reads state when invoked rather than capturing it, so clicks
        // reach the most recently assigned onImageClick.
        val imageWidth = imagesRv.resources.getDimension(uiR.dimen._66sdp).toInt()
        //create empty adapter
        val adapter = GalleryImageDiscussionListAdapter(
            imageWidth,
            { image: ImageModel, images: List<ImageModel>, position: Int -> state.onImageClick(image, images, position) }
        )
        imagesRv.adapter = adapter
        imagesRv.setHasFixedSize(true)
        imagesRv.addOnItemTouchListener(HorizontalScrollTouchListener())
        imagesRv.addItemDecoration(
            SpacingItemDecoration(
                imagesRv.resources.getDimension(uiR.dimen._7sdp).toInt(), false
            )
        )
        // Nested scrolling is off, so the strip does not pass scroll deltas to an enclosing
        // scrolling parent.
        imagesRv.isNestedScrollingEnabled = false
    }

    private fun render(viewState: DiscussionReplyViewState) {
        binding.apply {
            profilePicture.setState(viewState.profilePictureViewState)
            textViewName.text = viewState.name
            textViewName.setOnClickListener(viewState.profilePictureViewState.onClickListener)
            textViewDateTime.text = viewState.formattedDate
            // The click passes the id of the state being rendered, so the more button reports the
            // reply currently shown.
            optionsMenuIv.setOnClickListener { viewState.onClickMoreButton(viewState.id) }
            textViewReplyContent.text = viewState.replyContent
            likeButton.state = viewState.belvotraLikeViewState
            imagesList.visibility = if (viewState.imageList.isEmpty()) GONE else VISIBLE
            // An empty list only hides the strip; the adapter keeps its previous items until a
            // non-empty list is submitted.
            if (viewState.imageList.isNotEmpty()) {
                val adapter = (imagesList.adapter as GalleryImageDiscussionListAdapter)
                adapter.submitList(viewState.imageList)
            }
        }
    }

    data class DiscussionReplyViewState(
        val id: String = "",
        val profilePictureViewState: BelvotraProfilePictureView.ProfilePictureState,
        val name: String = "",
        val formattedDate: String = "",
        val onClickMoreButton: (String) -> Unit,
        val replyContent: String = "",
        val belvotraLikeViewState: BelvotraLikeView.LikeState,
        val imageList: List<ImageModel>,
        val onImageClick: (ImageModel, List<ImageModel>, Int) -> Unit
    )

}
