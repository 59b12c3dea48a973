/*
 * Supplies focused-item suggestions by fetching all sections from the repository and handing them,
 * with the focused id, to the section item filter, which builds the UI models.
 */
package app.dynamic.sections

import app.referral3.SectionRepository
import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel as FocusedViewItemUiModel

class FocusedItemsSourceImpl(private val repository: SectionRepository) : SuggestionSource {
    override fun getSuggestions(
        focusedId: String,
    ): ArrayList<FocusedViewItemUiModel> {
        return SectionItemsResponseWrapper.SectionItemFilter.toUiModels(repository.fetchSections(), focusedId)
    }
}
