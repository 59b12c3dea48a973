/*
 * Shows ImageModel thumbnails as fixed-size square tiles and reports each tap with the tapped
 * image, the whole current list and the tile's position. Each view holder sizes its views from
 * imageSize once, when it is created. Binding loads the thumbnail through Glide with a center crop
 * and rounded corners, and attaches a listener built from the tile's binding. List updates are
 * matched by image id, and full equality decides whether a tile is rebound.
 */
package id.belvotra.social2.presentation.list_discussion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.social.binding.ImageGalleryItemBinding
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.click.ScreenUtils
import kotlin.math.roundToInt

class GalleryImageDiscussionListAdapter(
    private val imageSize: Int,
    private val onImageClick: (
        image: ImageModel,
        imageList: List<ImageModel>,
        position: Int
    ) -> Unit
) : ListAdapter<ImageModel, RecyclerView.ViewHolder>(ImageDiffCallback) {
    inner class GalleryImageDiscussionViewHolder(val binding: ImageGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sizing happens once per holder because imageSize is fixed for the adapter. With
         * imageSize 100, the placeholder becomes 80 by 80, and the error background and image
         * become 100 by 100.
         */
        init {
            // The placeholder takes 80% of the image size
            binding.placeholder.layoutParams.height = (imageSize * 0.8).roundToInt()
            binding.placeholder.layoutParams.width = (imageSize * 0.8).roundToInt()
            listOf(
                binding.errorBackground,
                binding.galleryImage
            ).forEach {
                it.layoutParams.width = imageSize
                it.layoutParams.height = imageSize
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val poster = item
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val viewHolder = (holder as GalleryImageDiscussionViewHolder)

        // The image is cropped first and then rounded by 8 dp converted to pixels, so the corners
        // apply to the cropped square.
        val opt = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(ScreenUtils.dpToPx(8))
            )
        )

        with(holder.binding) {
            root.setOnClickListener(
                DebouncedClickListener(600L) {
                    onImageClick(
                        poster,
                        currentList,
                        viewHolder.absoluteAdapterPosition
                    )
                }
            )

            Glide
                .with(galleryImage.context)
                .load(poster.thumbnail)
                .apply(opt)
                .listener(ListDiscussionImageListener(this))
                .into(galleryImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GalleryImageDiscussionViewHolder(
            ImageGalleryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object ImageDiffCallback : DiffUtil.ItemCallback<ImageModel>() {
        override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on ImageModel's equals, so whether a changed item is rebound depends on how that
         * type defines equality.
         */
        override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            return oldItem == newItem
        }
    }
}
