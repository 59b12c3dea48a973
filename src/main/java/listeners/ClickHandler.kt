/*
 * Dispatches a view click to one of several actions chosen by kind, so one listener class can
 * serve many screens and adapters. target and payload are stored untyped and cast only when the
 * click happens. A kind paired with the wrong objects therefore throws ClassCastException at click
 * time, not at construction.
 */
package listeners

import android.view.View
import app.mapping.ApiResult
import app.promotion.PromotionPeriodUiModel
import app.referral2.ReferralResult
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromotionPeriodListAdapter
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.community.CommunityResultAdapter
import id.belvotra.social.view.explore.SuggestedCommunityCarousalAdapter
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.social.view.search.FriendSuggestionResultAdapter
import id.belvotra.socialproduct.domain.model.ImagePreview
import id.belvotra.voucher.domain.models.Voucher
import id.belvotra.voucher.presentation.voucherdetail.VoucherDetailActivity

class ClickHandler(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 7 have their own branch; any other value goes to the voucher branch.
        when (kind) {
            0 -> (target as PromotionPeriodListAdapter).itemClickedListener.invoke(
                payload as PromotionPeriodUiModel
            )
            // Because of erasure, the function-type cast is unchecked; only the ImagePreview cast
            // of the payload is checked here, and the same holds for kind 7.
            1 -> (target as (ImagePreview) -> Unit).invoke(
                payload as ImagePreview
            )
            2 -> {
                val activity = target as MyReferralFragment
                val item = payload as ReferralResult
                activity.belvotraEventAnalytics.trackEvent(
                    Event("ReferralCountClicked", mapOf("count_type" to "new"))
                )
                // The analytics event is sent before this cast. A ReferralResult of another
                // subtype therefore still logs the click and then throws.
                activity.navigateToReferralPage((item as ReferralResult.ReferralData.ReferralStatsResult).referralStats)
            }
            3 -> (target as CommunityResultAdapter).handler.loadPage(
                (payload as String).toInt()
            )
            4 -> {
                target as SuggestedCommunityCarousalAdapter
                payload as CommunityProfile
            }
            5 -> {
                val activity = target as HomeActivity
                val item = payload as PaylaterScenarioInfoModel
                // A missing deeplink at any level becomes an empty string, which is sent both to
                // analytics and to the deeplink handler. Tracking happens before navigation, and
                // the dialog is dismissed last; that step is skipped when no overdue dialog is
                // held.
                activity.belvotraEventAnalytics.trackEvent(
                    Event(
                        "OverdueZenmeroPopUpActionClicked",
                        mapOf("source" to "Homepage", "deeplink" to item.data?.additionalInfo?.deeplink.orEmpty())
                    )
                )
                DeepLinkHandler.handleDeeplink(item.data?.additionalInfo?.deeplink.orEmpty(), activity)
                activity.overdueDialog?.dismissDialog()
            }
            6 -> {
                val activity = (target as FriendSuggestionResultAdapter).activity
                // Nothing is shown when the adapter has no activity.
                activity?.showError((payload as BriteRia).id)
            }
            7 -> (target as (id.belvotra.social2.presentation.createpost.ImagePreview) -> Unit).invoke(
                payload as id.belvotra.social2.presentation.createpost.ImagePreview
            )
            else -> (target as VoucherDetailActivity).handleUseVoucherAction((payload as ApiResult.Success<Voucher>).data)
        }
    }
}
