/*
 * Routes a campaign result: a successful non-empty list of campaign items becomes the adapter's
 * campaign banners, while an empty or null list, or any non-success result, makes the activity
 * observe its briteRia instead; a null result does nothing.
 */
package app.home

import androidx.lifecycle.Observer
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.social.view.home.HomeActivity
import app.mapping.ApiResult

internal class ProfileStateObserver(private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(result: Any?) {

		if (result != null) {
			val apiResult = result as ApiResult<*>
			when (apiResult) {
				is ApiResult.Success -> {
					val campaignBanners = apiResult.data as ArrayList<CampaignItem>?

					if (campaignBanners != null &&
							campaignBanners.isNotEmpty()) {

						activity.adapter.setCampaignBanners(campaignBanners, activity)

					} else {
						activity.observeBriteRia(activity.briteRia)
					}
				}
				else -> {
					activity.observeBriteRia(activity.briteRia)
				}
			}
		}
	}
}
