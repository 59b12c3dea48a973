package onboarding

import app.mapping.ApiResult
import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper

/** The coach onboarding's data: its FAQ sections and the acceptance of a matchmaking request. */
interface HelpDependency {
    fun getBravomexFaqSections(): SectionItemsResponseWrapper

    suspend fun patchBravomexRequestAcceptance(): ApiResult<Unit>
}
