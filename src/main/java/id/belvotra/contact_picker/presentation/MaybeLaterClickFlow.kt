/*
 * Turns a Unit flow into a SearchState.Empty flow by collecting the upstream through
 * MaybeLaterClickCollector.
 */
package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream emission to [SearchState.Empty]. */
class MaybeLaterClickFlow(
    private val upstream: Flow<Unit>,
) : Flow<SearchState.Empty> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<SearchState.Empty>) = upstream.collect(MaybeLaterClickCollector(collector))
}
