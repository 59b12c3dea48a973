/*
 * Click handler that shows the banner's ctaUrl as a message on the adapter's home view, and does
 * nothing while homeView is null.
 */
package id.belvotra.social.view.home

import android.view.View

import id.belvotra.social.models.banner.BelvotraTokoBanner

class BelvotraTokoBannerClickAction(
    val adapter: HomeAdapter,
    val belvotraTokoBanner: BelvotraTokoBanner
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.homeView?.showMessage(belvotraTokoBanner.ctaUrl)
    }
}
