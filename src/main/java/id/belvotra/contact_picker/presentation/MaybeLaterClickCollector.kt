/*
 * Adapts any collector so each emitted value, whatever its type, becomes SearchState.Empty
 * downstream.
 */
package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import kotlinx.coroutines.flow.FlowCollector

class MaybeLaterClickCollector<T>(
    private val collector: FlowCollector<SearchState.Empty>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(SearchState.Empty)
}
