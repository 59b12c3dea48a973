package usecase

import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import onboarding.HelpDependency

/** The coach onboarding's FAQ sections as UI models, none of them focused. */
class GetFaqSectionsUseCase(private val repository: HelpDependency) {
    operator fun invoke(): List<SectionItemUiModel> =
        SectionItemsResponseWrapper.SectionItemFilter.toUiModels(repository.getBravomexFaqSections(), "")
}
