/*
 * Click handler that forwards its mission banner model to the adapter's home view, and does
 * nothing while homeView is null.
 */
package id.belvotra.social.view.home

import android.view.View

import id.belvotra.social.models.home_page.MissionBannerUiModel

class MissionBannerClickAction(
    val adapter: HomeAdapter,
    val missionBannerUiModel: MissionBannerUiModel
): (View) -> Unit {
    override fun invoke(view: View) {
        adapter.homeView?.showMissionBanner(missionBannerUiModel)
    }
}
