/*
 * List item holder that shows a banner slider. Each bind call passes the adapter, the slider view,
 * the wish view and the message to a controller that the holder keeps.
 */
package id.belvotra.social.view.home.viewholder

import app.ui.listener.ItemViewHolder
import app.binding4.HomeBannerBinding
import app.home.BannerSliderAdapter
import app.slider2.BannerSliderController

class GaldeVioViewHolder(
    private val binding: HomeBannerBinding
) : ItemViewHolder(binding.root) {
    /**
     * Lazy, so the controller is built on the first bind and then reused by every later bind of
     * this holder.
     */
    private val bannerSliderItemView by lazy { BannerSliderController() }

    fun bind(message: String?, bannerSliderAdapter: BannerSliderAdapter) {
        // The message may be null and is passed through unchanged; the final argument is an empty
        // lambda.
        bannerSliderItemView.bindView(
            bannerSliderAdapter,
            binding.sliderView,
            binding.wish,
            message,
            {}
        )
    }
}
