/*
 * Forwards each value downstream cast to SearchState; a value of another type throws
 * ClassCastException.
 */
package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import kotlinx.coroutines.flow.FlowCollector

class SearchStateCollector<T>(
    private val collector: FlowCollector<SearchState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value as SearchState)
}
