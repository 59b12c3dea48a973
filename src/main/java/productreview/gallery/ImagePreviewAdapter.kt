/*
 * Shows image previews for a product review upload in a RecyclerView, diffing items with
 * DiffCallback whenever a new list is submitted. Each bind loads the compressed image with Glide
 * and sets the loading, retry and cancel views from the item's upload flags. Tapping retry or
 * cancel hands the bound item to the onRetry or onDelete lambda given at construction.
 */
package productreview.gallery

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productreview.binding.UploadPreviewBinding
import app.click.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id.belvotra.product_review.R
import id.belvotra.socialproduct.domain.model.ImagePreview
import app.logging.ViewUtils

/**
 * ImagePreviewAdapter
 *
 * @property onRetry this lambda will be invoked when a failed upload of an image preview is to be retried
 * @property onDelete this lambda will be invoked when an image preview is to be deleted
 */
class ImagePreviewAdapter(
    private val onRetry: (ImagePreview) -> Unit,
    private val onDelete: (ImagePreview) -> Unit
) :
    ListAdapter<ImagePreview, ImagePreviewAdapter.ImagePreviewViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<ImagePreview>() {
        override fun areContentsTheSame(oldItem: ImagePreview, newItem: ImagePreview): Boolean {
            // Only remoteUrl and the two upload flags are compared, so a change to any other
            // field, such as compressedImage, does not by itself trigger a rebind.
            return oldItem.remoteUrl == newItem.remoteUrl
                    && oldItem.isUploadingError == newItem.isUploadingError
                    && oldItem.isUploading == newItem.isUploading
        }

        override fun areItemsTheSame(oldItem: ImagePreview, newItem: ImagePreview): Boolean {
            // Items are matched by absoluteUrl; two previews with the same absoluteUrl count as
            // the same item.
            return oldItem.absoluteUrl == newItem.absoluteUrl
        }
    }

    /**
     * ImagePreviewViewHolder
     *
     * @property binding view binding of a single image preview item
     */
    class ImagePreviewViewHolder(val binding: UploadPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePreviewViewHolder {
        /**
         * Inflating with a null parent means the root's XML layout parameters are not applied; the
         * RecyclerView supplies default ones instead.
         */
        val holder = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_review_item_gallery_preview, null, false).let(
                UploadPreviewBinding::bind
            )

        return ImagePreviewViewHolder(holder)
    }

    override fun onBindViewHolder(holder: ImagePreviewViewHolder, position: Int) {
        val binding = holder.binding
        val item = currentList[position]
        val retryListener = onRetry
        val deleteListener = onDelete

        with(binding) {
            // center crop combined with rounded corners
            val options =
                MultiTransformation(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(8)))

            Glide.with(root.context).load(item.compressedImage)
                .apply(RequestOptions.bitmapTransform(options))
                .listener(ImageLoadListener(binding))
                .into(imgPreview)

            // The three flags are applied independently, so if isUploading and isUploadingError
            // are both true, the loading and retry views show together and cancel is hidden.
            ViewUtils.setVisible(imgCancel, item.isUploading.not())
            ViewUtils.setVisible(viewLoading, item.isUploading)
            ViewUtils.setVisible(viewRetry, item.isUploadingError)

            progressUpload.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));

            // Listeners capture the item at bind time and are replaced on each rebind, so a tap
            // reports the item as it was last bound.
            imgRetry.setOnClickListener {
                retryListener(item)
            }

            imgCancel.setOnClickListener {
                deleteListener(item)
            }
        }
    }
}
