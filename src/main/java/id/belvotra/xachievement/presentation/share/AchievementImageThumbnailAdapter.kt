/*
 * Feeds a list of image URLs into an auto image slider, one page per URL. Each page inflates the
 * thumbnail layout, and Glide loads that page's URL into its image view.
 */
package id.belvotra.xachievement.presentation.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixtefen.ruma.R
import com.smarteist.autoimageslider.SliderViewAdapter
import ui.achievement.AchievementImageBinding

internal class AchievementImageThumbnailAdapter : SliderViewAdapter<AchievementImageThumbnailAdapter.ThumbnailViewHolder>() {

    var imageUrls: List<String> = ArrayList()
    var clickListener: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): ThumbnailViewHolder {
        val binding = AchievementImageBinding.bind(LayoutInflater.from(parent.context).inflate(com.ixtefen.ruma.xachievement.R.layout.xachievement_item_image_thumbnail, parent, false))
        return ThumbnailViewHolder(binding)
    }

    /**
     * The page count follows imageUrls, so replacing the list changes how many pages the slider
     * shows.
     */
    override fun getCount(): Int = imageUrls.size

    override fun onBindViewHolder(viewHolder: ThumbnailViewHolder, position: Int) {
        val item = imageUrls[position]
        viewHolder.binding.apply {
            // The same default tile drawable is shown while the image loads and again if the load
            // fails.
            Glide.with(imageView.context).load(item).placeholder(R.drawable.product_tile_default).error(R.drawable.product_tile_default).into(imageView)
        }
    }

    inner class ThumbnailViewHolder(val binding: AchievementImageBinding): SliderViewAdapter.ViewHolder(binding.rootView)

}
