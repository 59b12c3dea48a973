/*
 * RecyclerView adapter that shows at most MAX_REVIEW_GALLERY_DISPLAYED review images as tiles.
 * Each bind starts a Glide load and attaches a GalleryImageLoadListener, which shows the overlay
 * and remaining-count label only on the fifth tile. Each bind also sets a
 * GalleryReviewClickListener that gets the shared clickListener and whether the tile is that last
 * one. The reviews list and clickListener are assigned from outside after construction.
 */
package id.belvotra.product_review.presentation.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.GalleryReviewClickListener
import com.bumptech.glide.Glide
import app.productreview.binding.ProductReviewOverlayBinding
import id.belvotra.product_review.R
import id.belvotra.socialproduct.domain.models.ValleVel

// Number of gallery images shown; the last one carries the count of the remaining images
const val MAX_REVIEW_GALLERY_DISPLAYED = 5

class ValleVelAdapter(
    val imageSize: Int
) : RecyclerView.Adapter<ValleVelAdapter.GalleryViewHolder>() {

    /**
     * Assigning a new list does not by itself redraw the RecyclerView.
     */
    var reviews: List<ValleVel> = mutableListOf()
    var clickListener: (reviews: List<ValleVel>, position: Int, isAll: Boolean) -> Unit =
        { _, _, _ -> }

    inner class GalleryViewHolder(val binding: ProductReviewOverlayBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val review = reviews.get(position)
        val maxCount = reviews.size
        /**
         * Only index 4 counts as the "all" tile; with 8 reviews, the fifth tile gets the overlay
         * and a label built from 8 minus 5, which is 3.
         */
        val isAll = (position + 1) == MAX_REVIEW_GALLERY_DISPLAYED
        val listener = clickListener
        val binding = holder.binding
        Glide.with(binding.image.context)
            .load(review.imageUrl)
            .centerCrop()
            .listener(GalleryImageLoadListener(binding, isAll, maxCount))
            .into(binding.image)
        /**
         * The typed lambda is cast to a function taking Any? so it fits
         * GalleryReviewClickListener's parameter, and the suppression above silences the unchecked
         * warning for that cast.
         */
        binding.rootView.setOnClickListener(
            GalleryReviewClickListener(
                clickListener = listener as (Any?, Int, Boolean) -> Unit,
                adapter = this,
                viewHolder = holder,
                selected = isAll
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ProductReviewOverlayBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_review_item_image_gallery, parent, false)
        )
        // A non-positive imageSize keeps the layout's own dimensions; otherwise the tile is forced
        // to an imageSize by imageSize square.
        if (imageSize > 0) {
            with(binding.rootView) {
                layoutParams.width = imageSize
                layoutParams.height = imageSize
            }
        }
        return GalleryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the count: 3 reviews give 3 items, 12 give 5.
        val itemCount =
            if (reviews.size <= MAX_REVIEW_GALLERY_DISPLAYED) reviews.size else MAX_REVIEW_GALLERY_DISPLAYED
        return itemCount
    }
}
