/*
 * Shows an array of image URLs as cards in a RecyclerView. Each card loads the large-dimension
 * variant of its URL through the supplied Glide RequestManager, with a progress bar, 16-unit
 * corner radius and center crop. Clicking a card hands the context, this adapter and the holder to
 * ImagePreviewClickListener. imageUrls is a public var, so callers can swap the array after
 * construction.
 */
package app.jalvitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageContentBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.RequestManager
import id.belvotra.social.R
import id.belvotra.social.util.ImageUtil

class ImageCardAdapter(
    private val requestManager: RequestManager,
    var imageUrls: Array<String>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder returns ImageCardViewHolder for every view
        // type.
        val imageCardViewHolder = holder as ImageCardViewHolder
        // The safe call passes a null URL on when the array is null, but getItemCount requires a
        // non-null array.
        val imageUrl = imageUrls?.get(position)
        ImageUtil.loadImage(
            requestManager,
            imageCardViewHolder.binding.imageContent,
            ImageUtil.getImageUrlForDimension(imageUrl, ImageUtil.ImageDimension.LARGE),
            imageCardViewHolder.binding.progressBar,
            cornerRadius = 16,
            transformation = CenterCrop(),
        )
        // A new listener is attached on every bind, so a recycled holder's click reflects its
        // current position.
        imageCardViewHolder.itemView.setOnClickListener(
            ImagePreviewClickListener(
                imageCardViewHolder.itemView.context,
                this,
                imageCardViewHolder,
            ),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: ImageContentBinding =
            ImageContentBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.image_card_view, parent, false),
            )

        return ImageCardViewHolder(binding)
    }

    override fun getItemCount(): Int = imageUrls!!.size

    /**
     * As an inner class, each holder keeps a reference to the adapter that created it.
     */
    inner class ImageCardViewHolder(
        val binding: ImageContentBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
