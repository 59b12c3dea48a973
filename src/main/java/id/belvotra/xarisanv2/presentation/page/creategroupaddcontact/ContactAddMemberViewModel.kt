/*
 * Holds the contacts offered as new group members and publishes them to the UI as ApiResult values
 * in displayableContacts. Device contacts are read once on the default dispatcher, deduplicated,
 * sorted and kept in allContacts, the master list. Filtered results are sorted copies of that list
 * that share the same model objects. Setting searchQuery reruns filterContacts through the
 * mediator. Selection toggles change those shared objects, then recount selections and republish.
 */
package id.belvotra.xarisanv2.presentation.page.creategroupaddcontact

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts2.ContactMapper
import app.contacts2.PhoneContactsReader
import app.dispatch.DispatcherProvider
import app.dispatch.PhoneNumberId
import id.belvotra.xarisanv2.domain.model.ListOfContactAddMemberUIModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import app.garvero.model.ContactAddMemberUiModel
import java.util.Collections

class ContactAddMemberViewModel(
    private val dispatchers: DispatcherProvider,
    private val getAllContactUseCase: PhoneContactsReader,
    private val getContactByUriUseCase: ContactMapper,
) : ViewModel() {

    var initialized = false

    /**
     * Data flow
     * 1) LoadContacts use allContacts to build displayableContacts
     * 2) FilterContacts use allContacts to build displayableContacts
     */
    var loading = false
    /**
     * Master list, changed in place; a published Success can hold this same instance.
     */
    var allContacts = ListOfContactAddMemberUIModel()
    val displayableContacts: MediatorLiveData<ApiResult<ListOfContactAddMemberUIModel>> by lazy {
        MediatorLiveData()
    }

    val selectedCount = MutableLiveData<Int>()
    val searchQuery = MutableLiveData<String>()

    init {
        // Removing first leaves a single observer on searchQuery, because MediatorLiveData rejects
        // the same source added with a different observer. The mediator only watches its sources
        // while it has active observers, so filtering on query changes runs only while the UI
        // observes displayableContacts.
        displayableContacts.removeSource(searchQuery)
        displayableContacts.addSource(searchQuery) {
            filterContacts()
        }

        initialized = true
    }

    fun initLoadContacts() {
        // Loads only once; if the device has no contacts, the list stays empty and a later call
        // reads again.
        if (allContacts.isNotEmpty()) return
        displayableContacts.value = ApiResult.Loading()

        viewModelScope.launch {
            val contacts = withContext(dispatchers.defaultDispatcher()) {
                // Key example: "Ana" with "+62 (812) 345-678" gives "ANA62812345678", so "ana"
                // with "62812345678" is dropped as a duplicate. "0812…" and "62812…" give
                // different keys and are both kept.
                getAllContactUseCase.readPhoneContacts().distinct().map {
                    ContactAddMemberUiModel(it.phoneNumber, it.contactName, it.thumbnailUri)
                }.distinctBy {
                    // Same contact: upper-cased name plus phone number without separators
                    "${it.contactName.uppercase()}${Regex("[()*;\\\\\\/\\-.,+#\\s]+").replace(it.phoneNumber, "")}"
                }
            }
            allContacts.addAll(contacts)

            // Orders by the models' natural ordering before publishing.
            Collections.sort(allContacts)
            // The list is updated and published on the main thread.
            displayableContacts.value = ApiResult.Success(allContacts)
        }
    }

    fun filterContacts() {
        val query = searchQuery.value
        // A null, empty or blank query shows the whole master list.
        if (query.isNullOrBlank()) {
            Collections.sort(allContacts)
            displayableContacts.postValue(ApiResult.Success(allContacts))

        } else {
            displayableContacts.value = ApiResult.Loading()
            val filterList = ListOfContactAddMemberUIModel()
            allContacts.forEach { contact ->
                val name = contact.contactName
                // The stored number and the query go through the same stripCountryCode step, so
                // both sides of the match have the same form.
                val contactNumber = PhoneNumberId.PhoneNumberNormalizer.stripCountryCode(contact.phoneNumber)
                val queryNumber = PhoneNumberId.PhoneNumberNormalizer.stripCountryCode(query.toString())

                // The name match is a case-sensitive substring test, so "ana" does not match
                // "Ana".
                if (name.contains(query.toString()) ||
                    contactNumber.contains(queryNumber)
                ) {
                    filterList.add(contact)
                }
            }

            Collections.sort(filterList)
            Collections.sort(filterList)
            displayableContacts.postValue(ApiResult.Success(filterList))
        }
    }

    /** Flips the contact's selection (the shown rows hold the same objects as allContacts), then refreshes the count and the shown list. */
    fun toggleContactSelection(contact: ContactAddMemberUiModel) {
        contact.isSelected = !contact.isSelected
        // The count comes from allContacts, so it includes selected contacts hidden by the current
        // filter.
        selectedCount.value = allContacts.countFlagged()
        // Republishes with the current query so the shown rows pick up the new flag.
        filterContacts()
    }

    /** Reads the picked contact and adds it to the list when it is not there yet. */
    fun getContactByUri(contactUri: Uri) {
        viewModelScope.launch {
            val contact = withContext(dispatchers.defaultDispatcher()) { getContactByUriUseCase.toContact(contactUri) }
            val model = ContactAddMemberUiModel(contact.phoneNumber, contact.contactName, contact.thumbnailUri)
            // An exact name-and-number match, unlike the normalized key used when loading, so "+62
            // 812" and "62812" count as different contacts.
            if (allContacts.none { it.phoneNumber == model.phoneNumber && it.contactName == model.contactName }) {
                allContacts.add(model)
                Collections.sort(allContacts)
            }
            // Publishes the whole master list whether or not the contact was added.
            displayableContacts.postValue(ApiResult.Success(allContacts))
        }
    }
}
