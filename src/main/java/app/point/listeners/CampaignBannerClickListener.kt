/*
 * Opens a campaign banner's action URL with any app that handles a VIEW intent, then records a
 * banner click analytics event carrying the banner id.
 */
package app.point.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment

class CampaignBannerClickListener(
    private val campaignItem: CampaignItem,
    private val fragment: BelvotraPointDashboardFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = campaignItem
        val dashboard = fragment
        // With a null actionUrl no intent is sent, but the click is still tracked below.
        item.actionUrl?.let {
            val requireActivity = dashboard.requireActivity()
            // Exceptions from startActivity, such as no app handling the URI, are caught here, so
            // the analytics event below still fires.
            try {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(it))
                if (requireActivity !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                requireActivity.startActivity(intent)
            } catch (exception: java.lang.Exception) {
                exception.toString()
            }
        }
        dashboard.belvotraEventAnalytics.trackEvent(
            Event(
                "PointHomeBannerClicked", mapOf(
                    "banner_id" to item.id
                )
            )
        )
    }
}
