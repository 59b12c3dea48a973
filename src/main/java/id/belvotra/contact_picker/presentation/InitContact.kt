package id.belvotra.contact_picker.presentation

import app.mapping.ApiResult

internal suspend fun ContactListViewModel.initContact(maxCount: Int) {
    // Skip when contacts are already loaded
    if (contactsLiveData.value.orEmpty().isNotEmpty()) {
        return
    }
    // Load initial data
    when (contactListLoader.loadContactList()) {
        is ApiResult.Success -> {
            // Only runs after a successful load. A failure leaves all state unchanged.
            checkContact(maxCount, "")
        }

        else -> {}
    }
}
