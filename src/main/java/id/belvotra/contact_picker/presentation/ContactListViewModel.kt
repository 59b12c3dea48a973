package id.belvotra.contact_picker.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contacts.PhoneContact2
import app.clipboard.Event2
import id.belvotra.referral.usecase.model.ReferralInfo
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.contact.config.ReferralRepository
import app.referral2.ReferralResult
import app.contacts2.ContactListLoader
import app.contacts2.ContactPageLoader
import app.contacts2.ContactSearcher

class ContactListViewModel(
    val getAllContactSyncUseCase: ContactSearcher,
    val checkContactStatusUseCase: ContactPageLoader,
    val syncContactUseCase: ContactListLoader,
    val getReferralInfoUseCase: ReferralRepository,
) : ViewModel() {

    private val _contactsState = MutableLiveData<ApiResult<List<PhoneContact2>>>()
    val contactsState: LiveData<ApiResult<List<PhoneContact2>>> = _contactsState

    private val _contactList = MutableLiveData<List<PhoneContact2>>()
    val contactList: LiveData<List<PhoneContact2>> = _contactList

    private val _syncedContacts = MutableLiveData<List<PhoneContact2>>()
    val syncedContacts: LiveData<List<PhoneContact2>> = _syncedContacts

    var keywordEvent = Event2("")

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
        getAllSyncContact("")
        getReferralCodeState()
        getReferralInfo()
    }

    private fun getAllSyncContact(keyword: String) = viewModelScope.launch {
        _contactsState.value = getAllContactSyncUseCase.getAllSyncContact(keyword)
    }

    private fun getReferralCodeState() = viewModelScope.launch {
        referralResult = getReferralInfoUseCase.getReferralCodeState()
    }

    private fun getReferralInfo() = viewModelScope.launch {
        referralInfo = getReferralInfoUseCase.getReferralInfo()
    }

    /**
     * Every call starts a new coroutine, and contactList holds whichever result was assigned last.
     */
    fun checkContact(index: Int, search: String) = viewModelScope.launch {
        _contactList.value = checkContactStatusUseCase.checkContactStatus(search, index)
    }

}
