/*
 * Re-emits every SearchState from the upstream unchanged, passing each one through
 * SearchStateCollector on every collect call.
 */
package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the merged search states on as [SearchState]. */
class SearchStateFlow(
    private val upstream: Flow<SearchState>,
) : Flow<SearchState> {
    override suspend fun collect(collector: FlowCollector<SearchState>) = upstream.collect(SearchStateCollector(collector))
}
