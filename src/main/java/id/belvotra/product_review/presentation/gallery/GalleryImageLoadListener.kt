/*
 * Glide request listener that sets a gallery tile's placeholder, dim overlay and count label from
 * the outcome of the image load. On failure it shows the placeholder and hides the overlay and
 * label. On success it hides the placeholder and shows the overlay and label only when showOverlay
 * is set.
 */
package id.belvotra.product_review.presentation.gallery

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.productreview.binding.ProductReviewOverlayBinding
import id.belvotra.product_review.R

class GalleryImageLoadListener(
    private val binding: ProductReviewOverlayBinding,
    private val showOverlay: Boolean,
    private val totalCount: Int
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        with(binding) {
            imagePlaceholder.visibility = View.VISIBLE
            backgroundOverlay.visibility = View.GONE
            textOtherNumber.visibility = View.GONE
        }

        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        with(binding) {
            imagePlaceholder.visibility = View.GONE
            backgroundOverlay.visibility = if (showOverlay) View.VISIBLE else View.GONE
            textOtherNumber.visibility = if (showOverlay) View.VISIBLE else View.GONE
            // Example: with totalCount 8 and a limit of 5 the label is formatted with 3; the text
            // is set even when the label stays hidden.
            val showingReviewCount = totalCount - MAX_REVIEW_GALLERY_DISPLAYED
            textOtherNumber.text =
                textOtherNumber.context.resources.getString(
                    R.string.product_review_other_with_number,
                    showingReviewCount
                )
        }

        // Returning false lets Glide still put the drawable into the target itself.
        return false
    }
}
