/*
 * Shows a row of image thumbnails in a RecyclerView. Each thumbnail is center-cropped with rounded
 * corners and carries overlays for the uploading and failed-upload states. ListAdapter diffs each
 * submitted list with the nested callback. Rows are matched by absoluteUrl and rebound when the
 * remote URL or either upload flag changes. Taps on retry and cancel pass the bound item to the
 * two callbacks given at construction.
 */
package app.image.listener

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation2
import com.bumptech.glide.load.MultiTransformation as TransformRequestOptions
import com.bumptech.glide.request.RequestOptions
import app.prefs.AppUtils
import app.social.binding.ImageUploadBinding
import app.ui.listeners.ImagePreviewRetryListener
import extensions.setVisible
import com.bumptech.glide.Glide
import id.belvotra.social2.R
import id.belvotra.social2.presentation.createpost.ImagePreview
import listeners.ClickHandler

class ImagePreviewAdapter(
    private val onRetry: (ImagePreview) -> Unit,
    private val onDelete: (ImagePreview) -> Unit
) : ListAdapter<ImagePreview, ImagePreviewAdapter.ImagePreviewViewHolder>(
    ImagePreviewDiffCallback()
) {

    class ImagePreviewDiffCallback : DiffUtil.ItemCallback<ImagePreview>() {
        // Same remote URL and same upload state.
        override fun areContentsTheSame(
            oldItem: ImagePreview,
            newItem: ImagePreview
        ): Boolean {
            // compressedImage is not compared, so a change to it alone leaves the row unbound and
            // the old thumbnail on screen.
            return oldItem.remoteUrl == newItem.remoteUrl &&
                oldItem.isUploadingError == newItem.isUploadingError &&
                oldItem.isUploading == newItem.isUploading
        }

        // Same local image.
        override fun areItemsTheSame(
            oldItem: ImagePreview,
            newItem: ImagePreview
        ): Boolean {
            // If an item's absoluteUrl changes, DiffUtil treats it as a removal plus an insertion
            // rather than an in-place update.
            return oldItem.absoluteUrl == newItem.absoluteUrl
        }
    }

    inner class ImagePreviewViewHolder(val binding: ImageUploadBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImagePreviewViewHolder {
        return ImagePreviewViewHolder(
            ImageUploadBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.social2_item_gallery_preview, null, false)
            )
        )
    }

    override fun onBindViewHolder(
        holder: ImagePreviewViewHolder,
        position: Int
    ) {
        // Reads from the list last submitted to the ListAdapter, so position must index
        // currentList as the adapter sees it.
        val preview = currentList[position]
        val binding = holder.binding
        // Crop runs first, then the 8 dp corner radius, converted to pixels by AppUtils.dpToPx, is
        // applied to the cropped bitmap.
        val transformation = TransformRequestOptions(
            CenterCropTransformation(),
            RoundedCornersTransformation2(AppUtils.dpToPx(8))
        )
        Glide.with(binding.root.context)
            .load(preview.compressedImage)
            .apply(RequestOptions.bitmapTransform(transformation))
            .listener(ImageLoadListener(binding))
            .into(binding.imgPreview)

        // While uploading, cancel is hidden and the spinner shows. The retry overlay follows only
        // isUploadingError, so it can show together with the spinner.
        binding.imgCancel.setVisible(!preview.isUploading)
        binding.viewLoading.setVisible(preview.isUploading)
        binding.viewRetry.setVisible(preview.isUploadingError)
        binding.progressUpload.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        // Listeners are set again on every bind, so a recycled holder's taps always refer to the
        // preview now bound to it.
        binding.imgRetry.setOnClickListener(ImagePreviewRetryListener(8, onRetry, preview))
        binding.imgCancel.setOnClickListener(ClickHandler(7, onDelete, preview))
    }
}
