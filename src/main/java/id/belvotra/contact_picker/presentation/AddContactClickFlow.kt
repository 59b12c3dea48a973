/*
 * Turns a Unit flow into a SearchState.Initial flow by collecting the upstream through
 * AddContactClickCollector.
 */
package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream emission to [SearchState.Initial]. */
class AddContactClickFlow(
    private val upstream: Flow<Unit>,
) : Flow<SearchState.Initial> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<SearchState.Initial>) = upstream.collect(AddContactClickCollector(collector))
}
