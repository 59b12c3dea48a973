package app.slider2

import android.widget.TextView
import androidx.core.view.isVisible
import app.home.BannerSliderAdapter
import com.smarteist.autoimageslider.SliderView

/**
 * Binds the home slider row: the campaign banners into the slider and the greeting above it. The
 * greeting hides once it is null or empty (after banners arrive, HomeAdapter clears it).
 */
class BannerSliderController {
    fun bindView(
        adapter: BannerSliderAdapter,
        sliderView: SliderView,
        wish: TextView,
        message: String?,
        onBound: () -> Unit
    ) {
        sliderView.setSliderAdapter(adapter)
        wish.text = message
        wish.isVisible = !message.isNullOrEmpty()
        onBound()
    }
}
