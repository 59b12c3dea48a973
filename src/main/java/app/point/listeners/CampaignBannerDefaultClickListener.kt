/*
 * On click, opens CampaignActivity with the tapped campaign item as the "CAMPAIGN" extra, then
 * sends a PointHomeBannerClicked analytics event tagged with the item's id. Both steps run inside
 * the dashboard fragment, using its context and its belvotraEventAnalytics.
 */
package app.point.listeners

import android.content.Intent
import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.campaign.galdevio.presentation.CampaignActivity
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment

class CampaignBannerDefaultClickListener(
    private val campaignItem: CampaignItem,
    private val dashboard: BelvotraPointDashboardFragment
) : View.OnClickListener {

    override fun onClick(view: View?) = dashboard.run {
        startActivity(
            Intent(
                requireContext(),
                CampaignActivity::class.java
            ).apply {
                putExtra("CAMPAIGN", campaignItem)
            })

        // Tracking runs only after startActivity returns, so if the launch throws, no event is
        // sent.
        belvotraEventAnalytics.trackEvent(Event(
            eventName = "PointHomeBannerClicked",
            eventProperties = mapOf(
                "banner_id" to campaignItem.id
            )
        ))
    }
}
