/*
 * Lists the picked image URIs as rounded thumbnails, each with a delete button that removes its
 * URI from the list and reports the new list back to the activity. The adapter mutates the same
 * list object it was given, so any other holder of that list sees the removal too.
 */
package id.belvotra.social.view.post

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding4.UploadedImageBinding
import id.belvotra.social.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation2
import app.post.media.ImageHandleActivity
import java.util.ArrayList

class MediaPreviewAdapter(
    private val imageHandleActivityActivity: ImageHandleActivity,
    private var mediaUris: ArrayList<Uri>
) : RecyclerView.Adapter<MediaPreviewAdapter.MediaViewHolder>() {

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val imageUrl: Uri = mediaUris[position]
        // The corner radius is 18 pixels, and the placeholder shows until the URI has loaded.
        val roundedCornerTransformation = RoundedCornersTransformation2(18)
        Glide.with(holder.binding.uploadedImage.context)
            .asDrawable()
            .transform(roundedCornerTransformation)
            .placeholder(R.drawable.ic_community_silhoutte)
            .load(imageUrl)
            .into(holder.binding.uploadedImage)

        // The listener captures the bind-time position; the full-range change notify below rebinds
        // the remaining rows so their listeners get current positions.
        holder.binding.deleteImage.setOnClickListener {
            if (position < mediaUris.size) {
                mediaUris.remove(mediaUris[position])
                notifyItemRangeRemoved(position, 1)
                notifyItemRangeChanged(0,mediaUris.size,null)
                imageHandleActivityActivity.onImagesChanged(position,mediaUris)
            }
        }

    }

    class MediaViewHolder(val binding: UploadedImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding =
            UploadedImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.media_preview_view, parent, false))
        return MediaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mediaUris.size
    }

}
