package id.belvotra.contact_picker.presentation

import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.mapping.ApiResult
import kotlinx.coroutines.launch

/**
 * Returns early while a load is in progress. A blank query continues a plain list past the
 * contacts already loaded. A new query restarts at offset 0.
 */
internal suspend fun ContactListViewModel.checkContact(query: String, limit: Int) {

    // Prevent multiple simultaneous loads
    if (loadState.value is ApiResult.Loading) {
        return
    }

    // Set loading state
    resultLiveData.value = ApiResult.Loading()

    // For initial load (query is blank), clear search state
    val offset = if (query.isBlank()) {
        // Initial load - clear any previous search state
        if (searchEvent.content.isNotBlank()) {
            // Leaving a search drops its filtered results, so the plain list does not show stale
            // matches.
            searchEvent = Event("")
            filteredLiveData.value = emptyList()
        }
        // If we have existing contacts, skip them; otherwise start from 0
        contactsLiveData.value?.size?.takeIf { it > 0 } ?: 0
    } else {
        // Search query - check if it's a new search
        if (searchEvent.content != query) {
            // New search - start from 0
            searchEvent = Event(query)
            // A changed query must not reuse the previous result count as its offset.
            0
        } else {
            // Same search query - use loaded count as offset (for pagination)
            contactsLiveData.value?.size ?: 0
        }
    }

    // Load page using contactPageLoader
    val result = contactPageLoader.loadPage(query, limit, offset)

    // Update state based on result
    if (result is ApiResult.Success) {
        // Handle success
        viewModelScope.launch {
            // Sync runs in its own coroutine, so the page result is published without waiting for
            // it.
            getAllSyncContact(query)
        }
        resultLiveData.value = result
    } else {
        // Handle error
        resultLiveData.value = result
    }
}
