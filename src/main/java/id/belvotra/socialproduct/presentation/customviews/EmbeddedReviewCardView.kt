/*
 * Card view that inflates its review layout into itself and binds a FeaturedReview to it, hiding
 * itself when the review is null. setReview fills the owner's profile picture, name, badge,
 * collapsed text and an image list. Profile taps go to openBriteRia and image taps go to
 * openReviewGallery on the supplied ProductReviewCallbacks.
 */
package id.belvotra.socialproduct.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import databinding.EmbeddedReviewCardBinding
import app.click.SpacingItemDecoration
import id.belvotra.socialproduct.R
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.product_review.utilities.adapters.ProductReviewImageListAdapter
import id.belvotra.ui.widget.SeeMoreTextView
import transformation.DefaultImageTransformation
import listeners.ProductReviewCallbacks
import app.prefs.AppUtils
import id.belvotra.ui.R as uiR
import id.belvotra.ui.molecule.BelvotraProfilePictureView

class EmbeddedReviewCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.socialproduct_embedded_review_compoundview, this)
    }

    /**
     * Property initializers and init blocks run in declaration order, so the layout is already
     * inflated when bind looks up its child views.
     */
    val binding = EmbeddedReviewCardBinding.bind(this)

    fun setReview(review: FeaturedReview?, onReviewImageClickListener: ProductReviewCallbacks): Unit = with(binding) {
        if (review == null) {
            root.isVisible = false
            // Detaching the adapter drops the previous review's images, so a hidden card keeps no
            // stale list.
            reviewImagesRv.adapter = null
            return@with
        }
        root.isVisible = true

        profileView.setState(
            BelvotraProfilePictureView.ProfilePictureState(
                BelvotraProfilePictureView.Avatar.UrlAvatar(
                    review.reviewOwner.profileImageUrl
            ),
            BelvotraProfilePictureView.Badge.UrlBadge(
                    review.reviewOwner.badgeImageUrl,
                    DefaultImageTransformation()
                ),
                { onReviewImageClickListener.openBriteRia(review.reviewOwner) }
            )
        )

        nameText.setText(review.reviewOwner.name.trim())
        badgeView.setBadgeLabel(review.badgeLabel)

        // Every bind collapses the text, so an expanded state does not carry over to the next
        // review. Text that is only whitespace hides the view.
        reviewContentTv.also { it: SeeMoreTextView ->
            it.setContent(review.textContent.trim())
            it.isExpanded = false
            it.isVisible = review.textContent.trim().isNotBlank()
        }
        reviewImagesRv.also { rv ->
            val gridItemVerticalSpacing = rv.resources.getDimension(uiR.dimen._40sdp).toInt()
            rv.adapter = ProductReviewImageListAdapter(
                imageSize = gridItemVerticalSpacing,
                valleVel = ValleVel(
                    id = "",
                    briteRia = review.reviewOwner,
                    imageUrl = "",
                    reviewId = review.id,
                    sku = "",
                    textContent = review.textContent,
                ),
                { valleVel, images, position ->
                    onReviewImageClickListener.openReviewGallery(valleVel, images.toMutableList(), position)
                }
            )

            rv.setHasFixedSize(true)
            // addItemDecoration accumulates, so without this clear each setReview call would stack
            // another spacing decoration.
            AppUtils.removeAllItemDecorations(rv)
            val gridHorizontalSpacing = rv.resources.getDimension(uiR.dimen._7sdp).toInt()
            rv.addItemDecoration(SpacingItemDecoration(gridHorizontalSpacing, false))
            rv.isNestedScrollingEnabled = false
            rv.isVisible = review.images.isNotEmpty()
            // The new adapter gets a list only when there are images; otherwise the list stays
            // hidden and empty.
            if (review.images.isNotEmpty()) {
                (rv.adapter as ProductReviewImageListAdapter).submitList(review.images)
            }
        }
    }
}
