/*
 * Feeds paged gallery items into a RecyclerView and turns each bound row into a rounded thumbnail
 * with a click hook. Paging diffs items by id for identity and by equality for content, so a
 * changed item with the same id is rebound in place. Each bind starts a Glide load that
 * center-crops the thumbnail and rounds its corners by 8dp. Each bind also sets a click listener
 * that reports the holder's current adapter position to `listener`.
 */
package app.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding7.ImagePlaceholderBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import dimens.dpToPx
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.gallery.GalleryModel

class GalleryAdapter(
    val listener: (Int) -> Unit,
) : PagingDataAdapter<GalleryModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Shared by every instance. Two items count as the same row when their ids match, and
         * their contents count as unchanged when `==` holds.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryModel>() {

            override fun areContentsTheSame(oldItem: GalleryModel, newItem: GalleryModel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GalleryModel, newItem: GalleryModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GalleryViewHolder is ever created by onCreateViewHolder, so this cast holds for
        // every holder this adapter receives.
        val safeHolder = holder as GalleryViewHolder
        // When getItem(position) gives null, nothing is bound and the holder keeps whatever it showed
        // before.
        getItem(position)?.let { galleryModel ->

            val imageTransform = MultiTransformation(
                CenterCrop(), RoundedCornersTransformation(8.dpToPx(), 0)
            )

            // The request is tied to the image view's context, and `into` cancels any earlier load
            // still pending on the same view.
            Glide.with(safeHolder.binding.imgGallery.context)
                .load(galleryModel.thumbnail)
                .apply(RequestOptions.bitmapTransform(imageTransform))
                .listener(GlideVisibilityListener(safeHolder.binding))
                .into(safeHolder.binding.imgGallery)

            // Replaced on every bind; the position is read from the holder at click time so it
            // follows the item now shown in this holder.
            safeHolder.binding.root.setOnClickListener(
                ThumbnailClickListener(
                    position
                ) { _ ->
                    val currentPosition = safeHolder.bindingAdapterPosition
                    // NO_POSITION means the holder no longer maps to an item, for example while it
                    // is being removed, so the click is dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener(currentPosition)
                    }
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // With a null parent, layout params declared on the layout's root are not applied when the
        // view is inflated.
        val normalView = inflater.inflate(
            R.layout.xarisanv2_item_catalog_gallery, null, false
        )

        val normalBinding = ImagePlaceholderBinding.bind(normalView)

        return GalleryViewHolder(
            normalBinding
        )
    }

    inner class GalleryViewHolder(val binding: ImagePlaceholderBinding) : RecyclerView.ViewHolder(binding.root)
}
