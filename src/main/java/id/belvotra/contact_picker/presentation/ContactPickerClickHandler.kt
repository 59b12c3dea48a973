package id.belvotra.contact_picker.presentation

import app.di.contactpicker.SearchState
import contact.picker.binding.ContactListBinding
import id.belvotra.ui.utils.clicks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * The picker's user actions as one flow: adding a contact gives Initial, "maybe later" gives Empty,
 * and typing in the search field gives SearchData.
 */
object ContactPickerClickHandler {
    fun clickHandler(binding: ContactListBinding): Flow<SearchState> = SearchStateFlow(
        merge(
            AddContactClickFlow(binding.notFoundLayout.addContactButton.clicks()),
            MaybeLaterClickFlow(binding.notFoundLayout.maybeLaterButton.clicks()),
            searchEtAction(binding),
        )
    )
}
