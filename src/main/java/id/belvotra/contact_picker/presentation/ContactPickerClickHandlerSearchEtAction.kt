/*
 * Builds a cold flow that attaches a text watcher to the search field and sends each text it
 * reports as SearchData.
 */
package id.belvotra.contact_picker.presentation

import contact.picker.binding.ContactListBinding
import app.di.contactpicker.SearchState
import id.belvotra.toolkit.MsTextWatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/** Emits the debounced search text typed into the search field. */
internal fun searchEtAction(binding: ContactListBinding) = callbackFlow<SearchState.SearchData> {
  binding.searchEditText.addTextChangedListener(
    MsTextWatcher(this, 500L) {
      trySend(SearchState.SearchData(it))
    }
  )
  // Keeps the channel open until collection is cancelled; callbackFlow throws if the block returns
  // without it.
  awaitClose()
}
