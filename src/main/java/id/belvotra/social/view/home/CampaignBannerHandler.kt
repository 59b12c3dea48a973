/*
 * Turns an untyped value into a single campaign banner and hands it to the home adapter.
 */
package id.belvotra.social.view.home

import id.belvotra.campaign.galdevio.domain.models.CampaignItem

class CampaignBannerHandler(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = arrayListOf<CampaignItem>()
        // Only the third argument carries the data, and the others stay empty; non-String data
        // throws here.
        result.add(CampaignItem("", "", data as String, "", arrayListOf(), arrayListOf()))

        val adapter = activity.adapter

        adapter.setCampaignBanners(result, activity)
    }
}
