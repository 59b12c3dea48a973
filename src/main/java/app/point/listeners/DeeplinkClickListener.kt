/*
 * Handles clicks whose behaviour is chosen by kind, which fixes both the expected fragment type
 * and the type of state. Kinds 0 and 1 track an overdue pop-up action event, open the paylater
 * scenario's deeplink and dismiss the fragment's overdue dialog. Any other kind passes the share
 * click to RewardStatusDetailFragment.
 */
package app.point.listeners

import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment
import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailFragment
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import app.mapping.ApiResult

class DeeplinkClickListener(
    private val f: BaseViewBindingFragment<*>,
    private val state: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Expects a BelvotraPointDashboardFragment and a PaylaterScenarioInfoModel as state. A
            // mismatch in either throws ClassCastException.
            0 -> {
                val dashboard = (f as BelvotraPointDashboardFragment)
                val paylaterScenarioModel = state as PaylaterScenarioInfoModel
                dashboard.belvotraEventAnalytics.trackEvent(
                    Event(
                        "OverdueZenmeroPopUpActionClicked",
                        mapOf(
                            "source" to "PointDashboard",
                            "deeplink" to (paylaterScenarioModel.data?.additionalInfo?.deeplink
                                ?: "")
                        )
                    )
                )
                val data = paylaterScenarioModel.data
                // A missing data, additionalInfo or deeplink falls back to an empty string. That
                // same value is logged above and passed to DeepLinkHandler.
                val deeplink = data?.additionalInfo?.deeplink ?: ""
                val requireContext = f.requireContext()
                DeepLinkHandler.handleDeeplink(
                    deeplink,
                    requireContext
                )
                // The dialog is dismissed only after the deeplink is handed off. A null
                // overdueDialog is skipped.
                dashboard.overdueDialog?.dismissDialog()
            }
            // Here state must be an ApiResult.Success whose data is a PaylaterScenarioInfoModel,
            // or the casts throw ClassCastException. The event source is "PointDetail" instead of
            // "PointDashboard".
            1 -> {
                val rewardDetail = (f as RewardDetailFragment)
                val apiResult = state as ApiResult.Success<*>
                rewardDetail.belvotraEventAnalytics.trackEvent(
                    Event(
                        "OverdueZenmeroPopUpActionClicked",
                        mapOf(
                            "source" to "PointDetail",
                            "deeplink" to ((apiResult.data as PaylaterScenarioInfoModel).data?.additionalInfo
                                ?.deeplink ?: "")
                        )
                    )
                )
                val deeplink = (((apiResult.data as PaylaterScenarioInfoModel).data?.additionalInfo?.deeplink) ?: "")
                val requireContext = f.requireContext()
                DeepLinkHandler.handleDeeplink(
                    deeplink,
                    requireContext
                )
                rewardDetail.overdueDialog?.dismissDialog()
            }
            else -> RewardStatusDetailFragment.onWhatsappShareClicked(f as RewardStatusDetailFragment, state as RewardStatusDetailParam)
        }
    }
}
