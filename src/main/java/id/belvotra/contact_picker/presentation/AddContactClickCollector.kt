/*
 * Adapts any collector so each emitted value, whatever its type, becomes SearchState.Initial
 * downstream.
 */
package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import kotlinx.coroutines.flow.FlowCollector

class AddContactClickCollector<T>(
    private val collector: FlowCollector<SearchState.Initial>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(SearchState.Initial)
}
