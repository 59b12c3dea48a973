package onboardingstate

import app.mapping.ApiResult
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel

/** The coach onboarding screen: its FAQ sections and the result of accepting requests (null before any). */
data class FaqPembinaOnboardingState(
    val faqs: ApiResult<List<SectionItemUiModel>>,
    val acceptRequest: ApiResult<Unit>?,
)
