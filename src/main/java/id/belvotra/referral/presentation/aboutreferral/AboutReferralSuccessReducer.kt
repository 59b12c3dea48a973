/*
 * Builds a success state from the view model's section suggestions for the focused id and ignores
 * the incoming state. The suggestions are cast to section models, which render turns into
 * components.
 */
package id.belvotra.referral.presentation.aboutreferral

import app.referral.about.AboutReferralState
import app.referral.about.AboutReferralViewModel
import app.mapping.ApiResult
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel

class AboutReferralSuccessReducer(
    private val viewModel: AboutReferralViewModel,
    private val focusedId: String,
) : (AboutReferralState) -> AboutReferralState {
    override fun invoke(s: AboutReferralState): AboutReferralState = AboutReferralState(
        ApiResult.Success(
            viewModel.getAboutReferralPageUiSections.getSuggestions(focusedId) as List<SectionItemUiModel>,
        ),
    )
}
