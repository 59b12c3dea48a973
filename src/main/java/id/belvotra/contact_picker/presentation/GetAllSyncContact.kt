/*
 * Stores the search results for the query, then starts status filtering in a separate coroutine
 * without waiting for it to finish.
 */
package id.belvotra.contact_picker.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun ContactListViewModel.getAllSyncContact(query: String) {
    syncLiveData.value = contactSearcher.searchContacts(query)
    viewModelScope.launch {
        getContactWithStatus()
    }
}
