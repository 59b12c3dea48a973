/*
 * Feeds a media slider with zoomable image pages and YouTube video pages. Callers fill
 * sponsoredItems and mediaItems, then call rebuildItems to merge them into items. That list drives
 * view types, binding and the count. lifecycle must be set before any video item binds. Image tap
 * and scale events go through DelegatingCallback wrapping this adapter, and a video page is hidden
 * unless a YouTube URL is found.
 */
package app.torrarex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding6.PhotoBinding
import app.binding6.YoutubePlayerBinding
import app.callbacks2.DelegatingCallback
import app.common.ComponentProvider
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import android.widget.ImageView

class TorraRexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onScaleChangeListener: ((scaleFactor: Float) -> Unit)? = null

    var onCloseListener: (() -> Unit)? = null

    val sponsoredItems = ArrayList<MediaModel>()
    val mediaItems = ArrayList<MediaModel>()

    /**
     * Within this class only rebuildItems assigns it, so edits to the two source lists stay
     * invisible until it runs.
     */
    internal var items: List<MediaModel> = emptyList()

    /**
     * Read only when a video page binds; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: Lifecycle

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so VideoModel and ImageModel must be the only MediaModel subtypes;
        // both type ids live on ImagePageViewHolder.
        return when (items[position]) {
            is MediaModel.VideoModel -> ImagePageViewHolder.TYPE_VIDEO
            is MediaModel.ImageModel -> ImagePageViewHolder.TYPE_IMAGE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // Holder and item are checked together, and a mismatched pair binds nothing.
        if (holder is VideoPageViewHolder && item is MediaModel.VideoModel) {
            val binding = holder.binding

            val videoId = ComponentProvider.findYoutubeUrl(item.url)
            // VISIBLE is set explicitly because a recycled holder may still be GONE from an
            // earlier item without a video.
            if (videoId != null && item.url.isNotBlank()) {
                binding.root.visibility = View.VISIBLE
                // If no id can be extracted, an empty id is passed to the player and thumbnail.
                val youtubeId = ComponentProvider.extractYoutubeId(videoId) ?: ""
                binding.player.let {
                    it.setVideoId(youtubeId)
                    it.setAfterPlaybackEnabled(false)
                    it.setUrl(ComponentProvider.youtubeThumbnailUrl(youtubeId))
                    it.youTubePlayer = YoutubePlayerListener()
                    it.initPlayer(isAutoPlay = false, lifecycle = lifecycle)
                }
            } else {
                binding.root.visibility = View.GONE
            }
        } else if (holder is ImagePageViewHolder && item is MediaModel.ImageModel) {
            holder.binding.image.loadImageUrl(
                imgUrl = item.original,
                scaleType = ImageView.ScaleType.FIT_CENTER,
            )
            val photoImageView = holder.binding.image
            // Caps pinch zoom at four times.
            photoImageView.maximumScale = 4.0f

            // Each listener gets its own DelegatingCallback wrapping this adapter.
            photoImageView.setOnViewTapListener(DelegatingCallback(this))
            photoImageView.setOnScaleChangeListener(DelegatingCallback(this))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ImagePageViewHolder.TYPE_IMAGE -> {
                val binding =
                    PhotoBinding.bind(
                        LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.item_slider_image, parent, false),
                    )

                ImagePageViewHolder(binding)
            }

            ImagePageViewHolder.TYPE_VIDEO -> {
                val binding =
                    YoutubePlayerBinding.bind(
                        LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.item_slider_video, parent, false),
                    )

                VideoPageViewHolder(binding)
            }

            else -> {
                // getItemViewType only yields TYPE_IMAGE or TYPE_VIDEO, so any other view type
                // fails here.
                throw IllegalStateException()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    internal class ImagePageViewHolder(
        val binding: PhotoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_IMAGE = 0
            const val TYPE_VIDEO = 1
        }
    }

    internal inner class VideoPageViewHolder(
        val binding: YoutubePlayerBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    // Puts one media item after every two sponsored items; leftover media is appended at the end.
    internal fun rebuildItems() {
        val newItems = ArrayList<MediaModel>()
        /**
         * A copy, so removeFirst consumes media without changing mediaItems.
         */
        val remainingMedia = mediaItems.toMutableList()

        if (sponsoredItems.isNotEmpty()) {
            var mediaCounter = 0

            for (sponsoredIndex in sponsoredItems.indices) {
                // With three sponsored S1–S3 and media M1, M2, the result is S1, S2, M1, S3, M2.
                // Once media runs out, the counter grows past two and never matches again.
                if (mediaCounter == 2 && remainingMedia.isNotEmpty()) {
                    newItems.add(remainingMedia.removeFirst())
                    mediaCounter = 0
                }

                newItems.add(sponsoredItems[sponsoredIndex])
                mediaCounter++

                if (sponsoredIndex == sponsoredItems.lastIndex) {
                    // Media left after the last sponsored item is appended in its original order.
                    newItems.addAll(remainingMedia)
                }
            }
        } else {
            // With no sponsored items, items is simply mediaItems in order.
            newItems.addAll(remainingMedia)
        }

        /**
         * No notify call is made here, so callers must tell RecyclerView that items changed.
         */
        items = newItems.toList()
    }
}
