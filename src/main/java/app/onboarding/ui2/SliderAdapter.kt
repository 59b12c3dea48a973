/*
 * Pager adapter for onboarding slides: createView inflates the slide layout, and bindView fills
 * that view with the title, description and image of the item at the given position.
 */
package app.onboarding.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding6.SliderItemBinding
import app.pager.ItemPagerAdapter
import com.bumptech.glide.Glide
import id.belvotra.ui.R

class SliderAdapter(
    private val context: Context,
    itemList: List<SliderItem>
) : ItemPagerAdapter<SliderItem>(itemList) {

    override fun createView(container: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_slider_onboarding, container, false)
    }

    override fun bindView(convertView: View, position: Int) {
        // An out-of-range position or a null list gives null, and the view is left unbound instead
        // of throwing; for example, position 3 with three items yields null.
        val item = if (position >= 0 && position < (itemList?.size ?: 0)) itemList?.get(position) else null
        val binding = SliderItemBinding.bind(convertView)
        item?.let { item ->
            binding.title.text = item.title
            binding.description.text = item.description
            // Scoping Glide to the root view ties the image load to that view's lifecycle.
            Glide.with(binding.root).load(item.imgUrl).into(binding.image)
        }
    }
}
