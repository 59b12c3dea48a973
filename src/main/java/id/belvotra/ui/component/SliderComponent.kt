/*
 * A ConstraintLayout that holds a slider layout and adds its root to itself. The binding is public
 * so that hosts can put their own views into its containers. setPagerIndicator ties the dot
 * indicator to a ViewPager, or hides the dots when there is none.
 */
package id.belvotra.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding6.SliderLayoutBinding
import id.belvotra.ui.R
import app.onboarding.ui2.SliderItem

class SliderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val items: List<SliderItem> = arrayListOf()
    val binding = SliderLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.component_slider, this, false)
    ).apply {
        addView(this.root)
    }

    fun setPagerIndicator(pager: ViewPager?) {
        // A null pager hides the dots; otherwise they are shown and follow that pager's pages.
        binding.dotsIndicator.visibility = if (pager == null) View.GONE else View.VISIBLE
        pager?.let { binding.dotsIndicator.setViewPager(it) }
    }
}
