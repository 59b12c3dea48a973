/*
 * Binds each SliderItem to a page according to its SliderType. A drawable resource or an image URL
 * is loaded with Glide into the page's image view, and a layout resource is inflated into the page
 * root. Items live in the public items list, which MsViewSlider refills before calling
 * notifyDataSetChanged. Every holder uses the same page layout, so each bind first resets what an
 * earlier item may have left on a recycled holder and then applies the new content.
 */
package id.belvotra.ui.widget.slider

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemFragmentViewsliderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.slider.SliderItem
import app.slider.SliderType

internal class ViewSliderPagerAdapter : RecyclerView.Adapter<ViewSliderPagerAdapter.ViewHolder>() {

    val items = ArrayList<SliderItem>()

    inner class ViewHolder(
        val binding: ItemFragmentViewsliderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Views this holder added to its root for a layout item, kept so the next bind can remove
        // exactly those.
        val layoutViews = ArrayList<View>()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sliderItem = items[position]
        // Hiding the image and removing earlier inflated views first means a recycled holder keeps
        // nothing from its previous item; only the two image branches make the image visible
        // again.
        holder.binding.image.visibility = View.GONE
        holder.layoutViews.forEach { holder.binding.root.removeView(it) }
        holder.layoutViews.clear()
        when (val sliderType = sliderItem.sliderType) {
            is SliderType.DrawableResType -> {
                holder.binding.image.visibility = View.VISIBLE
                holder.binding.image.scaleType = sliderType.scaleType
                holder.binding.image.adjustViewBounds = sliderType.maintainAspectRatio
                // The cast requires the image's parent in the page layout to be a LinearLayout.
                // When the aspect ratio is kept, adjustViewBounds is paired with WRAP_CONTENT so
                // the height follows the image; otherwise the image fills the page height.
                holder.binding.image.layoutParams =
                    (holder.binding.image.layoutParams as LinearLayout.LayoutParams).apply {
                        height =
                            if (sliderType.maintainAspectRatio) ViewGroup.LayoutParams.WRAP_CONTENT
                            else ViewGroup.LayoutParams.MATCH_PARENT
                    }
                // Taps pass through DebouncedClickListener with 600L first, and a null
                // onClickListener makes them do nothing.
                holder.binding.image.setOnClickListener(DebouncedClickListener(600L) {
                    sliderType.onClickListener?.onClick(it)
                })
                // The drawable is resolved through ContextCompat with the item view's context and
                // handed to Glide as a Drawable.
                var glide = Glide.with(holder.binding.image).load(
                    ContextCompatHelper.getDrawable(
                        holder.itemView.context,
                        sliderType.drawableRes
                    )
                )
                // A placeholder is added only when placeholderErrImage is set, and the result is
                // cast back to RequestBuilder<Drawable> so it can be assigned to glide again.
                sliderType.placeholderErrImage?.let { placeHolder ->
                    glide = glide.placeholder(
                        ContextCompatHelper.getDrawable(
                            holder.binding.root.context,
                            placeHolder
                        )
                    ) as RequestBuilder<Drawable>
                }
                glide.into(holder.binding.image)
            }

            is SliderType.LayoutResType -> {
                // Inflating with attachToRoot true appends the new views after the existing
                // children: with 2 children before and a layout that adds 1, index 2 is recorded
                // in layoutViews.
                val start = holder.binding.root.childCount
                LayoutInflater.from(holder.itemView.context)
                    .inflate(sliderType.layoutId, holder.binding.root, true)
                for (i in start until holder.binding.root.childCount) {
                    holder.layoutViews.add(holder.binding.root.getChildAt(i))
                }
            }

            is SliderType.ImageUrlType -> {
                // Uses the same sizing, click and placeholder handling as the drawable branch;
                // only the Glide source differs.
                holder.binding.image.visibility = View.VISIBLE
                holder.binding.image.scaleType = sliderType.scaleType
                holder.binding.image.adjustViewBounds = sliderType.maintainAspectRatio
                holder.binding.image.layoutParams =
                    (holder.binding.image.layoutParams as LinearLayout.LayoutParams).apply {
                        height =
                            if (sliderType.maintainAspectRatio) ViewGroup.LayoutParams.WRAP_CONTENT
                            else ViewGroup.LayoutParams.MATCH_PARENT
                    }
                holder.binding.image.setOnClickListener(DebouncedClickListener(600L) {
                    sliderType.onClickListener?.onClick(it)
                })
                var glide = Glide.with(holder.binding.image).load(
                    sliderType.url
                )
                sliderType.placeholderErrImage?.let { placeHolder ->
                    glide = glide.placeholder(
                        ContextCompatHelper.getDrawable(
                            holder.binding.root.context,
                            placeHolder
                        )
                    ) as RequestBuilder<Drawable>
                }
                glide.into(holder.binding.image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the item view itself, and
        // viewType is ignored because every item shares one layout.
        val binding =
            ItemFragmentViewsliderBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_fragment_viewslider,
                    parent,
                    false
                )
            )
        return ViewHolder(binding)
    }

    /**
     * The count comes from items, so the pager shows nothing until MsViewSlider copies its list
     * in.
     */
    override fun getItemCount() = items.size

}
