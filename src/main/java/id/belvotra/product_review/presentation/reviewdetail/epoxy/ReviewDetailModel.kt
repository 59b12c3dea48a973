/*
 * Binds one product review onto a ReviewItemBinding as a list item. It fills in the author avatar
 * and name, the posting date, the discussion and like counts, text content with custom-scheme
 * links, and a grid of review images. Tapping the avatar or the name opens the author's profile
 * screen through an intent built from a class name. Tapping the like area hands the review to
 * ProductReviewCallback. The like icon or animation depends on the review's liked flag and the
 * animateLike argument, while likeState only decides whether the like area accepts taps.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.productreview.binding.ReviewItemBinding
import dates.formatTimestamp
import app.click.SpacingItemDecoration
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.product_review.R
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.socialproduct.R.drawable
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.product_review.utilities.adapters.ProductReviewImageListAdapter
import id.belvotra.ui.R.dimen
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ViewBindingKotlinModel
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import app.navigation2.createIntentIfClassExists
import productReview.LikeAnimationListener
import app.mapping.ApiResult

class ReviewDetailModel(
    private var productReview: ProductReviewModel,
    private val likeState: ApiResult<ProductReviewModel>?,
    internal var callback: ProductReviewCallback,
    private val likeAnimationUrl: String,
    private val animateLike: Boolean
) : ViewBindingKotlinModel<ReviewItemBinding>(R.layout.product_review_detail_item) {

    override fun ReviewItemBinding.bind() {
        with(productReview) {
            with(root.context) {
                // The avatar's click lambda and the name's click listener both call openBriteRia
                // with the view's own context, so profile navigation starts from the screen
                // hosting this item.
                profilePicture.setState(
                    BelvotraProfilePictureView.ProfilePictureState(
                        BelvotraProfilePictureView.Avatar.UrlAvatar(briteRia.profileImageUrl),
                        BelvotraProfilePictureView.Badge.UrlBadge(briteRia.badgeImageUrl, null),
                        {
                            openBriteRia(this@with, briteRia)
                        }
                    )
                )

                tvUserName.setDefaultDebouncedClickListener {
                    openBriteRia(this@with, briteRia)
                }

                tvUserName.setText(briteRia.name)
                postDateText.setText(createdTime.formatTimestamp("d MMMM yyyy"))
                discussionText.setText(getString(R.string.product_review_detail_discussion_count, discussionCount))

                if (liked) {
                    // A liked review either plays the animation or shows the filled icon, never
                    // both here; a blank URL falls back to the filled icon even when animateLike
                    // is true.
                    if (animateLike && likeAnimationUrl.isNotBlank()) {
                        imageLikeAnimation.visibility = View.VISIBLE
                        // The same cache key string is passed for every item, whatever the URL.
                        imageLikeAnimation.setAnimationFromUrl(likeAnimationUrl, "LIKE_ANIMATION_CACHE_KEY")
                        imageLikeAnimation.playAnimation()
                        // The listener receives this binding, this model and the liked flag, so it
                        // can act on this item's views once the animation reports progress.
                        imageLikeAnimation.addAnimatorListener(LikeAnimationListener(this@bind, this@ReviewDetailModel, liked))
                    } else {
                        likeIcon.setImageResource(drawable.socialproduct_thumbsup_filled)
                    }
                } else {
                    likeIcon.setImageResource(drawable.socialproduct_thumbsup_outline)
                }

                likeText.setText(getString(R.string.product_review_detail_like_count, likeReactionCount))
                // The click passes the productReview held at bind time; this model never decides
                // the new like state itself.
                viewLike.setDefaultDebouncedClickListener {
                    callback.onReviewClick(productReview)
                }
                viewLike.isVisible = true

                badgeView.setBadgeLabel(getString(R.string.product_review_label_review))

                // Visibility below uses the same trimmed text, so content made only of whitespace
                // hides the view instead of showing an empty block.
                tvContent.text = textContent.trim()
                // linkifyCustomSchemeDefault is a member extension of CustomSchemeLinkifyParser,
                // so it can only be called inside this with scope.
                with(CustomSchemeLinkifyParser) {
                    tvContent.linkifyCustomSchemeDefault()
                }
                tvContent.isVisible = textContent.trim().isNotBlank()

                setupReviewImages(this@with)

                // Loading disables the like area until the request settles, and both Success and
                // Failure re-enable it. With null, isEnabled is left as a recycled view last had
                // it.
                when (likeState) {
                    is ApiResult.Loading -> {
                        viewLike.isEnabled = false
                    }

                    is ApiResult.Success -> {
                        viewLike.isEnabled = true
                    }

                    is ApiResult.Failure -> {
                        viewLike.isEnabled = true
                    }

                    null -> {

                    }
                }
            }
        }
    }

    override fun ReviewItemBinding.unbind() {
    }

    /**
     * Builds the profile intent from a class name and the navigation package, passing the author's
     * id and an empty deeplink source as extras.
     */
    fun openBriteRia(
        context: Context,
        profileLeader: BriteRia
    ) {
        context.startActivity(
            createIntentIfClassExists(
                "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                MsaNavigation.packageName
            )?.apply {
                putExtra("EXTRA_OTHER_LEADER_ID", profileLeader.id)
                putExtra("DEEPLINK_SOURCE", "")
            }
        )
    }

    /**
     * Each bind creates a fresh adapter. Its ValleVel carries this review's author, id, sku and
     * text, with empty id and imageUrl fields.
     */
    private fun ReviewItemBinding.setupReviewImages(context: Context) {
        val imageAdapter = ProductReviewImageListAdapter(
            imageSize = context.resources.getDimension(dimen._66sdp).toInt(),
            valleVel = ValleVel(
                id = "",
                briteRia = productReview.briteRia,
                imageUrl = "",
                reviewId = productReview.reviewId,
                sku = productReview.sku,
                textContent = productReview.textContent
            ),
            onImageClick = { _, _, index ->
                // Let the hosting context handle the zoomed image
                (context as? ProductReviewImageListAdapter.MamiImageReviewListener)?.onImageZoom(index)
            }
        )
        // With no images the list is hidden, but the adapter is still attached and given the empty
        // list.
        rvReviewImage.isVisible = productReview.images.isNotEmpty()
        // Binding repeats on recycled views, and this check adds the spacing decoration only once.
        // Without it, the gaps would grow with each rebind.
        if (rvReviewImage.itemDecorationCount == 0) {
            rvReviewImage.addItemDecoration(SpacingItemDecoration(context.resources.getDimension(dimen._7sdp).toInt(), false))
        }
        rvReviewImage.adapter = imageAdapter
        imageAdapter.submitList(productReview.images)
    }

    /**
     * Implemented by the screen to react to a tap on the like area.
     */
    interface ProductReviewCallback {
        fun onReviewClick(review: ProductReviewModel)
    }
}
