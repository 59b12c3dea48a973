/*
 * Feeds a list of image URIs to an auto image slider. It inflates one preview layout per page and
 * loads each URI into it with Glide.
 */
package imageslider

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import app.binding6.SingleImageBinding
import id.belvotra.ui.R

@SuppressLint("CheckResult")
class ImageSliderAdapter(private val imageUri: ArrayList<Uri>) :
    SliderViewAdapter<ImageSliderAdapter.ImageViewHolder>()  {
    inner class ImageViewHolder(val binding: SingleImageBinding) :
        SliderViewAdapter.ViewHolder(binding.root)

    override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int) {
        val item = imageUri[position]
        val binding = viewHolder.binding
        /**
         * With centerInside, the whole image fits within the view without cropping, and the
         * request is tied to the lifecycle of the view's context.
         */
        Glide.with(viewHolder.itemView.context)
            .load(item)
            .centerInside()
            .into(binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImageViewHolder {
        // The layout is inflated without attaching it to the parent, because the slider attaches
        // the page itself. It is then bound to SingleImageBinding.
        val binding = SingleImageBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_share_socmed_image_preview, parent, false)
        )
        return ImageViewHolder(binding)
    }


    override fun getCount(): Int = imageUri.size
}
