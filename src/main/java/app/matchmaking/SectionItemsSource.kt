package app.matchmaking

import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel

/** The matchmaking FAQ section items; SectionItemsRepository is the implementation. */
interface SectionItemsSource {
    fun getSectionItems(focusedId: String): List<SectionItemUiModel>
}
