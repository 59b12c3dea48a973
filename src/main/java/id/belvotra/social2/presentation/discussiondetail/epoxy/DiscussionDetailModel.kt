package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.view.View
import app.social.binding.DiscussionDetailBinding
import app.click.SpacingItemDecoration
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social2.R
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.list_discussion.GalleryImageDiscussionListAdapter
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ViewBindingKotlinModel
import id.belvotra.ui.utils.ViewUtils
import gallery.ImageClickListener
import app.mapping.ApiResult
import productreview.ProductReviewNavigator
import app.util.AppUtils

/**
 * Epoxy model for the discussion header. It shows exactly one of three view sets: the failure
 * group, the loading spinner or the content group, chosen by the ApiResult subtype.
 */
class DiscussionDetailModel(
    private var discussionDetailState: ApiResult<ProductDiscussion>,
    private var onDiscussionImageClickListener: ImageClickListener,
    private val listener: DiscussionDetailListener
): ViewBindingKotlinModel<DiscussionDetailBinding>(R.layout.social2_view_discussion_detail) {

    override fun DiscussionDetailBinding.bind() {
        CustomSchemeLinkifyParser.linkifyCustomSchemeDefault(textViewDiscussionContent)

        buttonReload.setOnClickListener { listener.onReloadDiscussionDetail() }

        if (discussionDetailState is ApiResult.Failure) {
            progressBarLoadingTS.visibility = View.GONE
            groupTS.visibility = View.GONE
            groupTSLoadFailure.visibility = View.VISIBLE
        } else if (discussionDetailState is ApiResult.Loading) {
            progressBarLoadingTS.visibility = View.VISIBLE
            groupTS.visibility = View.GONE
            groupTSLoadFailure.visibility = View.GONE
        } else if (discussionDetailState is ApiResult.Success) {
            progressBarLoadingTS.visibility = View.GONE
            groupTS.visibility = View.VISIBLE
            groupTSLoadFailure.visibility = View.GONE
            // The explicit cast is needed because discussionDetailState is a var property, so
            // Kotlin cannot smart-cast it after the is check.
            val discussion = (discussionDetailState as ApiResult.Success<ProductDiscussion>).data

            profilePicture.setState(
                BelvotraProfilePictureView.ProfilePictureState(
                    BelvotraProfilePictureView.Avatar.UrlAvatar(profileImageUrl = discussion.owner.avatarUrl),
                    BelvotraProfilePictureView.Badge.UrlBadge(badgeImageUrl = discussion.owner.badgeUrl, imageTransformation = null),
                    actionClickListener = DiscussionReviewUserClickListener(id = discussion.id ?: "", sku = discussion.sku, phoneNumberOwner = discussion.owner.id)
                )
            )

            textViewName.text = discussion.owner.name
            // A 600 ms debounce, so a quick double tap on the name does not open the profile
            // twice.
            textViewName.setOnClickListener(
                ViewUtils.DebouncedClickListener(
                    600L,
                    DiscussionReviewUserClickListener(id = discussion.id ?: "", sku = discussion.sku, phoneNumberOwner = discussion.owner.id)
                )
            )

            badgeLabel.setBadgeLabel(discussion.owner.badgeLabel)

            // The pattern gives the day without a leading zero and the full month name.
            dateTime.text = AppUtils.formatTimestamp(timeStamp = discussion.createdTime, dateFormat = "d MMMM yyyy")
            textViewDiscussionContent.text = discussion.textContent.trim()
            CustomSchemeLinkifyParser.linkifyCustomSchemeDefault(textViewDiscussionContent)

            // Images
            imagesRv.visibility = if (discussion.images.isNotEmpty()) View.VISIBLE else View.GONE
            imagesRv.setHasFixedSize(true)
            imagesRv.addItemDecoration(SpacingItemDecoration(imagesRv.resources.getDimension(id.belvotra.ui.R.dimen._7sdp).toInt(), false))
            val imageSpanSize = imagesRv.resources.getDimension(id.belvotra.ui.R.dimen._66sdp).toInt()
            val galleryImageDiscussionListAdapter = GalleryImageDiscussionListAdapter(imageSpanSize, onDiscussionImageClickListener::onImageClick)

            galleryImageDiscussionListAdapter.submitList(discussion.images)
            imagesRv.adapter = galleryImageDiscussionListAdapter
            // This fires on every bind while the state is Success, so the listener may get the
            // same sku more than once.
            listener.onDiscussionStateSuccess(discussion.sku)

            reviewCard.bindFeaturedReview(
                discussion.featuredReview,
                ProductReviewNavigator(discussionDetailState, this)
            )
        }
    }

    /**
     * Clears the click listeners and the adapter, so a recycled view keeps no reference to this
     * model's callbacks or images.
     */
    override fun DiscussionDetailBinding.unbind() {
        buttonReload.setOnClickListener(null)
        textViewName.setOnClickListener(null)
        imagesRv.adapter = null
    }

    interface DiscussionDetailListener {
        fun onReloadDiscussionDetail()
        fun onDiscussionStateSuccess(sku: String)
    }

    override fun toString(): String =
        "DiscussionDetailModel(discussionDetailState=$discussionDetailState, onDiscussionImageClickListener=$onDiscussionImageClickListener, listener=$listener)"

    /**
     * Epoxy compares models with equals to decide whether to rebind. A new state object or a new
     * listener instance therefore causes a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscussionDetailModel) return false

        if (discussionDetailState != other.discussionDetailState) return false
        if (onDiscussionImageClickListener != other.onDiscussionImageClickListener) return false
        if (listener != other.listener) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal models always hash equally.
     */
    override fun hashCode(): Int {
        var result = discussionDetailState.hashCode()
        result = 31 * result + onDiscussionImageClickListener.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }
}
