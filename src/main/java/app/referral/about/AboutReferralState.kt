/*
 * Immutable snapshot of the about-referral screen, holding the section list wrapped in an
 * ApiResult.
 */
package app.referral.about

import app.mapping.ApiResult
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel

data class AboutReferralState(
    val dataList: ApiResult<List<SectionItemUiModel>>
) {
    override fun toString(): String = "AboutReferralActivityState(dataList=$dataList)"
}
