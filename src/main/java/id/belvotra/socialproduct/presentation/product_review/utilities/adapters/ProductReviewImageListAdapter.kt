/*
 * Lists a review's image thumbnails as fixed-size squares with rounded corners and forwards taps
 * to an optional callback. Each tap passes the review, the whole current image list and the tapped
 * position. Each view holder sizes its views once, on creation, from imageSize. Binding then loads
 * the thumbnail with Glide and attaches the click handler. ImageDiffCallback lets submitted lists
 * update only changed rows: rows match by id and are redrawn when the models differ.
 */
package id.belvotra.socialproduct.presentation.product_review.utilities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.social.binding.ImageGalleryItemBinding
import app.click.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id.belvotra.socialproduct.R
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import kotlin.math.roundToInt

/**
 * imageSize is written straight into layout params, so it is in pixels. A null valleVel leaves
 * every row unbound.
 */
class ProductReviewImageListAdapter(
    private val imageSize: Int,
    private val valleVel: ValleVel?,
    private val onImageClick: ((ValleVel, List<ImageModel>, Int) -> Unit)? = null,
) : ListAdapter<ImageModel, ProductReviewImageListAdapter.GalleryImageDiscussionViewHolder>(
    ImageDiffCallback
) {

    override fun onBindViewHolder(
        holder: GalleryImageDiscussionViewHolder,
        position: Int
    ) {
        // Nothing is bound without a review to attach to the click callback
        if (valleVel == null) return
        val featuredImage = getItem(position)
        // The 8 dp corner radius is converted to pixels for the current screen density.
        val radius = ScreenUtils.dpToPx(8)
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped square
        // rather than on the original image.
        val transformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(radius)
        )

        holder.binding.let { binding ->

            binding.root.setOnClickListener(DebouncedClickListener(600L) {
                holder.onImageClick?.invoke(
                    valleVel,
                    currentList,
                    holder.bindingAdapterPosition
                )
            })

            // Only the thumbnail URL is loaded here. The listener gets the binding so it can act
            // on the row's other views.
            Glide.with(binding.galleryImage.context)
                .load(featuredImage.thumbnail)
                .apply(RequestOptions.bitmapTransform(transformation))
                .listener(
                    ProductReviewImageListener(binding)
                )
                .into(binding.galleryImage)
        }
    }

    /**
     * The class is inner so that init can read the adapter's imageSize.
     */
    inner class GalleryImageDiscussionViewHolder(
        val binding: ImageGalleryItemBinding,
        val onImageClick: ((ValleVel, List<ImageModel>, Int) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The placeholder is sized to 80% of imageSize while the error background and image keep the full
            // size. For example, imageSize 100 gives an 80 px placeholder and 100 px others.
            binding.placeholder.layoutParams.height = (imageSize * 0.8).roundToInt()
            binding.placeholder.layoutParams.width = (imageSize * 0.8).roundToInt()

            listOf(binding.errorBackground, binding.galleryImage).forEach {
                it.layoutParams.height = imageSize
                it.layoutParams.width = imageSize
            }
        }
    }

    /**
     * The view is inflated against parent for its layout params but not attached, which
     * RecyclerView requires. The holder gets the adapter's click callback.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GalleryImageDiscussionViewHolder =
        LayoutInflater.from(parent.context).run {
            ImageGalleryItemBinding.bind(
                inflate(
                    R.layout.socialproduct_item_image_review, parent, false
                )
            )
        }.let { GalleryImageDiscussionViewHolder(it, onImageClick = onImageClick) }


    /** A screen that shows a review image enlarged, by its position in the review's images. */
    interface MamiImageReviewListener {
        fun onImageZoom(index: Int)
    }

    /**
     * A row counts as the same item when the id matches. Its contents are unchanged only when the
     * models are equal.
     */
    object ImageDiffCallback : DiffUtil.ItemCallback<ImageModel>() {

        override fun areItemsTheSame(
            oldItem: ImageModel, newItem: ImageModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ImageModel, newItem: ImageModel
        ): Boolean = oldItem == newItem
    }
}
