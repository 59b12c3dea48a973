/*
 * Fetches the FAQ from the repository on every call, with no caching, and converts it into section
 * UI models. The filter receives focusedId along with the response.
 */
package app.matchmaking

import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import matchmaking.faq.MatchmakingFaqRepository

class SectionItemsRepository(private val repository: MatchmakingFaqRepository) : SectionItemsSource {
    override fun getSectionItems(focusedId: String): List<SectionItemUiModel> {
        val response = repository.getFaq()
        return SectionItemsResponseWrapper.SectionItemFilter.toUiModels(response, focusedId)
    }
}
