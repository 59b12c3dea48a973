/*
 * Renders the opening post of a discussion thread as a list model whose layout depends on a fetch
 * result: loading shows the progress bar, failure shows the reload group, and success fills the
 * content group. On success it fills the author avatar, name, badge, date, linkified text, image
 * strip and featured review card, then reports the product sku to the listener. The reload button
 * calls back to the same listener in every state. Equality covers the result and both listeners,
 * and unbind clears the click listeners and the image adapter.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.view.View
import app.social.binding.DiscussionDetailBinding
import app.click.SpacingItemDecoration
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.social2.R
import id.belvotra.ui.R as uiR
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.list_discussion.GalleryImageDiscussionListAdapter
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ViewBindingKotlinModel
import app.logging.ViewUtils
import gallery.ImageClickListener
import app.mapping.ApiResult
import productreview.ProductReviewNavigator
import app.util.AppUtils

/**
 * The state is a mutable property read on each bind, so the branch taken depends on its value at
 * bind time.
 */
class DiscussionDetailModel(
    private var discussionDetailState: ApiResult<ProductDiscussion>,
    internal var onDiscussionImageClickListener: ImageClickListener,
    internal val listener: DiscussionDetailListener
): ViewBindingKotlinModel<DiscussionDetailBinding>(R.layout.social2_view_discussion_detail) {

    override fun DiscussionDetailBinding.bind() {
        with(CustomSchemeLinkifyParser) { content.linkifyCustomSchemeDefault() }

        // The reload callback is set before the state check, so it is attached whatever the result
        // type is.
        buttonReload.setOnClickListener { listener.onReloadDiscussionDetail() }

        // Each branch makes exactly one of progressBar, groupTs and groupTsLoadFailure visible; if
        // the state matches none of the three types, no visibility is changed.
        if (discussionDetailState is ApiResult.Failure) {
            progressBar.visibility = View.GONE
            groupTs.visibility = View.GONE
            groupTsLoadFailure.visibility = View.VISIBLE
        } else if (discussionDetailState is ApiResult.Loading) {
            progressBar.visibility = View.VISIBLE
            groupTs.visibility = View.GONE
            groupTsLoadFailure.visibility = View.GONE
        } else if (discussionDetailState is ApiResult.Success) {
            progressBar.visibility = View.GONE
            groupTs.visibility = View.VISIBLE
            groupTsLoadFailure.visibility = View.GONE
            // An explicit cast is needed because Kotlin does not smart-cast a mutable var property
            // after an is check.
            val discussion = (discussionDetailState as ApiResult.Success<ProductDiscussion>).data

            // The avatar and the name (below) each get their own click listener built from the
            // same discussion id, sku and owner id.
            profilePicture.setState(
                BelvotraProfilePictureView.ProfilePictureState(
                    BelvotraProfilePictureView.Avatar.UrlAvatar(url = discussion.discussionOwner.profileImageUrl),
                    BelvotraProfilePictureView.Badge.UrlBadge(url = discussion.discussionOwner.badgeImageUrl, transform = null),
                    onClickListener = DiscussionReviewUserClickListener(id = discussion.id, sku = discussion.sku, phoneNumberOwner = discussion.discussionOwner.id)
                )
            )

            userName.text = discussion.discussionOwner.name
            userName.setOnClickListener(
                ViewUtils.DebouncedClickListener(
                    600L,
                    DiscussionReviewUserClickListener(id = discussion.id, sku = discussion.sku, phoneNumberOwner = discussion.discussionOwner.id)::onClick
                )
            )

            badgeLabel.setBadgeLabel(discussion.discussionOwner.title)

            // The pattern gives the day without a leading zero, the full month name and a
            // four-digit year.
            dateTime.text = AppUtils.formatTimestamp(discussion.createdTime, "d MMMM yyyy")
            // Text is trimmed before it is set, and linkify runs again so links are found in the
            // new text.
            content.text = discussion.textContent.trim()
            with(CustomSchemeLinkifyParser) { content.linkifyCustomSchemeDefault() }

            // Images
            imagesRv.visibility = if (discussion.images.isNotEmpty()) View.VISIBLE else View.GONE
            imagesRv.setHasFixedSize(true)
            // A recycled view keeps its decorations, so the count check stops another spacing
            // decoration from being stacked on each bind.
            if (imagesRv.itemDecorationCount == 0) {
                imagesRv.addItemDecoration(SpacingItemDecoration(imagesRv.resources.getDimension(uiR.dimen._7sdp).toInt(), false))
            }
            // The dimension is read in pixels and truncated to an int before it is passed as the
            // adapter's span size.
            val imageSpanSize = imagesRv.resources.getDimension(uiR.dimen._66sdp).toInt()
            // A new adapter is built on every bind, and unbind sets the adapter back to null.
            val galleryImageDiscussionListAdapter = GalleryImageDiscussionListAdapter(imageSpanSize, onDiscussionImageClickListener::onImageClick)

            galleryImageDiscussionListAdapter.submitList(discussion.images)
            imagesRv.adapter = galleryImageDiscussionListAdapter
            // This runs on every successful bind, so the listener can get the same sku more than
            // once.
            listener.onDiscussionStateSuccess(discussion.sku)

            reviewCard.setReview(
                discussion.featuredReview,
                ProductReviewNavigator(discussionDetailState, this)
            )
        }
    }

    /**
     * Clears only the reload and name click listeners and the image adapter; the other views keep
     * what bind set.
     */
    override fun DiscussionDetailBinding.unbind() {
        buttonReload.setOnClickListener(null)
        userName.setOnClickListener(null)
        imagesRv.adapter = null
    }

    interface DiscussionDetailListener {
        fun onReloadDiscussionDetail()
        fun onDiscussionStateSuccess(sku: String)
    }

    override fun toString(): String =
        "DiscussionDetailModel(discussionDetailState=$discussionDetailState, onDiscussionImageClickListener=$onDiscussionImageClickListener, listener=$listener)"

    /**
     * A model built from an equal result and the same two listener objects counts as equal.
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
     * Combines the same three values as equals with the factor 31, so equal models give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = discussionDetailState.hashCode()
        result = 31 * result + onDiscussionImageClickListener.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }
}
