/*
 * Handles a tap on one slider banner by taking the campaign item at its bound position, showing it
 * through the adapter's host and tracking it as a banner marketing channel.
 */
package app.home

import android.view.View
import id.belvotra.analytic.model.MarketingChannel
import app.support.AppUtils

internal class BannerClickListener(private val adapter: BannerSliderAdapter,
                                   private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item= adapter.bannerSliderItems[position]
        // Items with an empty name are neither shown nor tracked.
        if (item.name.isNotEmpty()) {
            adapter.homePostHost.showCampaignBanner(adapter.bannerSliderItems[position])

            val channel = MarketingChannel.Banner(item.id)
            // When marketingComponent is null, the safe call skips tracking.
            AppUtils.marketingComponent?.track(channel)
        }
    }
}
