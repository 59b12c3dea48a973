package id.belvotra.contact_picker.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contacts.PhoneContact
import app.clipboard.Event
import id.belvotra.referral.usecase.model.ReferralInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.contact.config.ReferralRepository
import app.referral2.ReferralResult
import app.contacts2.ContactListLoader
import app.contacts2.ContactPageLoader
import app.contacts2.ContactSearcher

class ContactListViewModel(
    val contactSearcher: ContactSearcher,
    val contactPageLoader: ContactPageLoader,
    val contactListLoader: ContactListLoader,
    val referralRepository: ReferralRepository,
) : ViewModel() {

    internal val resultLiveData = MutableLiveData<ApiResult<List<PhoneContact>>>()
    val loadState: LiveData<ApiResult<List<PhoneContact>>> = resultLiveData

    internal val contactsLiveData = MutableLiveData<List<PhoneContact>>()
    val contactList: LiveData<List<PhoneContact>> = contactsLiveData

    internal val syncLiveData = MutableLiveData<List<PhoneContact>>()
    val syncedContacts: LiveData<List<PhoneContact>> = syncLiveData

    /** The synced contacts that have a status, as getContactWithStatus keeps them. */
    internal val filteredLiveData = MutableLiveData<List<PhoneContact>>()

    var searchEvent = Event("")

    private var searchJob: Job? = null

    /**
     * Plain properties, not LiveData, so nothing is notified when the loads set them.
     */
    var referralResult: ReferralResult? = null
    var referralInfo: ReferralInfo? = null

    /**
     * The three loads run as separate coroutines with no ordering between them; referralResult and
     * referralInfo stay null until their own call returns.
     */
    init {
        viewModelScope.launch { getAllSyncContact("") }
        viewModelScope.launch { getReferralCodeState() }
        getReferralInfo()
    }

    /**
     * Every call starts a new coroutine and cancels the previous one, so contactList holds the latest search.
     * The cancelled load's Loading state is dropped, so checkContact's guard lets the new one run.
     */
    fun checkContact(index: Int, search: String): Job {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            resultLiveData.value = null
        }
        return viewModelScope.launch {
            checkContact(search, index)
            (resultLiveData.value as? ApiResult.Success)?.let { contactsLiveData.value = it.data }
        }.also { searchJob = it }
    }

}
