/*
 * Supplies a new BannerSliderController each time it is invoked, so it works as a no-argument
 * factory function.
 */
package id.belvotra.social.view.home

import app.slider2.BannerSliderController

internal object BannerSliderItemViewFactory : () -> BannerSliderController {
    override fun invoke(): BannerSliderController {
        return BannerSliderController()
    }

}
