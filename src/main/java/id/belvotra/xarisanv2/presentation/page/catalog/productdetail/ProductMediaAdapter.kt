/*
 * Builds a carousel that mixes product images and videos in one list. The constructor interleaves
 * the two inputs once into items, which then drives view type, holder creation and binding per
 * position. Image rows load through Glide and report taps to the listener; video rows start a
 * player bound to the supplied lifecycle, or hide when no video URL is found.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.ProductImageBinding
import app.binding7.YoutubePlayerBinding
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.xarisanv2.domain.model.MediaUiModel
import app.productdetail.ProductViewHolder as ImageListViewHolder
import productmedia.ImageLoadListener
import app.productdetail.MediaActionListener
import app.productdetail.ProductListViewHolder
import app.productdetail.YoutubePlayerListener
import app.common.ComponentProvider.Companion.extractYoutubeId as getVideoId
import app.common.ComponentProvider.Companion.youtubeThumbnailUrl as getVideoThumbnail
import app.common.ComponentProvider.Companion.findYoutubeUrl as parseVideoUrl

class ProductMediaAdapter(
    private val productImageUrl: List<MediaUiModel.ImageListUiModel>,
    private val productVideoListUrl: List<MediaUiModel.VideoUiModel>,
    listener: ProductDetailFragment,
    private val lifecycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the fragment only as a MediaActionListener, the type used for image taps and player
     * callbacks.
     */
    private val listener: MediaActionListener = listener

    /**
     * Assigned only in init, so positions stay stable for the adapter's life.
     */
    private var items: List<MediaUiModel> = listOf()

    init {
        val combinedItems = mutableListOf<MediaUiModel>()
        val videoList = productVideoListUrl.toMutableList()

        // One video after every two images; the remaining videos go at the end.
        if (productImageUrl.isNotEmpty()) {
            // Counts images since the last inserted video. With five images and three videos the
            // result is I1 I2 V1 I3 I4 V2 I5 V3.
            var counter = 0

            for (index in productImageUrl.indices) {
                if (counter == 2) {
                    // Once videos run out the counter grows past 2 and never matches again, so
                    // only images follow.
                    if (videoList.isNotEmpty()) {
                        combinedItems.add(videoList.first())
                        videoList.removeAt(0)
                        counter = 0
                    }
                }

                combinedItems.add(productImageUrl[index])
                counter++

                if (index == productImageUrl.lastIndex) {
                    combinedItems.addAll(videoList)
                }
            }
        } else {
            // With no images the list is just the videos.
            combinedItems.addAll(videoList)
        }

        items = combinedItems.toList()
    }

    /**
     * The when has no else branch, so these two subtypes cover every MediaUiModel.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MediaUiModel.VideoUiModel -> TYPE_VIDEO
        is MediaUiModel.ImageListUiModel -> TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            // Holder and item are checked together; since the view type comes from the item they
            // match, and any other pairing binds nothing.
            holder is ProductListViewHolder && item is MediaUiModel.VideoUiModel -> {
                val binding = holder.binding
                val videoUrl = parseVideoUrl(item.url)
                // A blank URL, or one with no recognised video link, hides the row with GONE
                // instead of showing an empty player.
                if (videoUrl != null && item.url.isNotBlank()) {
                    binding.root.visibility = View.VISIBLE
                    val videoId = getVideoId(videoUrl) ?: ""
                    binding.youtubePlayerView.apply {
                        setVideoId(videoId)
                        setUrl(getVideoThumbnail(videoId))
                        // The player follows the given lifecycle rather than the row, so playback
                        // is tied to the page and not to recycling; it does not start by itself.
                        youTubePlayer = YoutubePlayerListener(this@ProductMediaAdapter.listener)
                    }.initPlayer(lifecycle, false)
                } else {
                    binding.root.visibility = View.GONE
                }
            }

            holder is ImageListViewHolder && item is MediaUiModel.ImageListUiModel -> {
                val imageUrl = item.large.orEmpty()
                // Taps are debounced by 600 ms and report the position captured at bind time.
                holder.binding.root.setOnClickListener(DebouncedClickListener(600L) {
                    listener.onImageClicked(position, imageUrl)
                })
                Glide.with(holder.itemView.context)
                    .load(imageUrl)
                    .listener(ImageLoadListener(holder))
                    .into(holder.binding.image)
            }
        }
    }

    /**
     * Only the two codes from getItemViewType reach here; any other view type throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_IMAGE -> {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xarisanv2_item_product_img_details, parent, false)
            val binding = ProductImageBinding.bind(itemView)
            ImageListViewHolder(binding)
        }

        TYPE_VIDEO -> {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xarisanv2_item_product_video_details, parent, false)
            val binding = YoutubePlayerBinding.bind(itemView)
            ProductListViewHolder(binding)
        }

        else -> throw IllegalStateException()
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }
}
