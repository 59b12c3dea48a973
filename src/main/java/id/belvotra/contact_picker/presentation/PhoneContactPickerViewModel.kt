/*
 * Loads the device's phone contacts once, removes duplicates, sorts them into the shared
 * allContacts list, and publishes that list or a filtered copy through contactsState.
 * initLoadContacts fills allContacts only while it is still empty. updateDisplayableContacts reads
 * the current keyword and emits either the whole list or the contacts that match by name or by
 * normalized number. setKeyword only stores the keyword, so updateDisplayableContacts must run
 * afterwards to refresh the result.
 */
package id.belvotra.contact_picker.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.contact_picker.domain.ListContactModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.support.AppUtils
import app.contacts2.ContactMapper
import app.contacts2.PhoneContactsReader
import app.dispatch.PhoneNumberId.PhoneNumberNormalizer

class PhoneContactPickerViewModel(
    private val getAllContactUseCase: PhoneContactsReader,
    val getContactByUriUseCase: ContactMapper,
) : ViewModel() {

    var allContacts = ListContactModel()
    var hasLoaded = false
    var hasKeyword = false

    val contactsState: MutableStateFlow<ApiResult<ListContactModel>> =
        AppUtils.createStateFlow(ApiResult.Loading())
    val keyword: MutableStateFlow<String> = AppUtils.createStateFlow("")

    init {
        // The keyword is empty at this point, so this emits Success wrapping the still-empty
        // allContacts.
        updateDisplayableContacts()
    }

    fun initLoadContacts() {
        viewModelScope.launch {
            if (allContacts.isNotEmpty()) {
                return@launch
            }
            contactsState.value = ApiResult.Loading()
            val contacts = getAllContactUseCase.readPhoneContacts()
                .distinct()
                .map { phoneContact ->
                    ContactModel(
                        phoneNumber = phoneContact.phoneNumber,
                        contactName = phoneContact.contactName,
                        thumbnailUri = phoneContact.thumbnailUri,
                        isSelected = false
                    )
                }

            // Keep only the first contact per upper-cased name plus number without separators
            val uniqueNames = hashSetOf<String>()
            // The filter keeps an item only when add returns true, so the first occurrence wins:
            // "Ann" with "+62 (812) 3" and "ann" with "628123" share the key "ANN628123", and the
            // second one is dropped.
            val uniqueContacts = contacts.filter {
                uniqueNames.add(
                    "${it.contactName.uppercase(Locale.ROOT)}" +
                            it.phoneNumber.replace("[()*;\\\\\\/\\-.,+#\\s]+".toRegex(), "")
                )
            }
            // Success wraps this same instance, so a later in-place sort also reorders a list that
            // has already been emitted.
            allContacts.addAll(uniqueContacts)
            allContacts.sort()
            contactsState.value = ApiResult.Success(allContacts)
        }
    }

    fun setKeyword(keyword: String) {
        viewModelScope.launch {
            this@PhoneContactPickerViewModel.keyword.value = keyword
        }
    }

    fun updateDisplayableContacts() {
        viewModelScope.launch {
            val keyword = keyword.value
            if (keyword.isNullOrBlank()) {
                allContacts.sort()
                contactsState.value = ApiResult.Success(allContacts)
                return@launch
            }
            contactsState.value = ApiResult.Loading()
            val contacts = ListContactModel()
            // The name match is case-sensitive.
            allContacts.forEach { contact ->
                val nameMatch = contact.contactName.contains(keyword)
                // The number and the keyword go through the same normalizer, so both are compared
                // in the same form.
                val phoneNumber = PhoneNumberNormalizer.stripCountryCode(contact.phoneNumber)
                val keywordNumber = PhoneNumberNormalizer.stripCountryCode(keyword)
                val phoneMatch = phoneNumber.contains(keywordNumber)
                if (nameMatch || phoneMatch) {
                    contacts.add(contact)
                }
            }
            contacts.sort()
            contactsState.value = ApiResult.Success(contacts)
        }
    }
}
