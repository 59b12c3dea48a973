package id.belvotra.referral.presentation.referralfragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contacts.PhoneContact
import app.contacts2.ContactListLoader
import app.contacts2.ContactPageLoader
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import app.referral2.ReferralResult
import app.contact.config.ReferralCodeProvider
import app.contact.config.ReferralEnabledProvider
import app.contact.config.ReferralRepository
import app.contact.config.ReferralStatusSink
import app.contact.config.ReferralStatusSource
import app.mapping.ApiResult

class MyReferralViewModel(
  private val getReferralInfoUseCase: ReferralRepository,
  private val flagAttemptToSyncContactUseCase: ReferralStatusSource,
  private val flagContactSyncedUseCase: ReferralStatusSink,
  private val getSyncContactFeatureToggleUseCase: ReferralEnabledProvider,
  private val syncContactUseCase: ContactListLoader,
  private val checkContactStatusUseCase: ContactPageLoader,
  private val msaPreferenceManager: PreferenceStore,
  private val getSyncContactDisclosureContentUseCase: ReferralCodeProvider
) : ViewModel() {

  private val _stats = MutableLiveData<ReferralResult>()

  private val _status = MutableLiveData<ReferralResult>()
  val status = _status

  /**
   * Both flags start false, so observers see false until the stored values load.
   */
  private val _contactSynced = MutableLiveData(false)
  val contactSynced = _contactSynced

  private val _attemptToSync = MutableLiveData(false)
  val attemptToSync = _attemptToSync

  /**
   * This has no initial value, so observers get nothing until the toggle has loaded.
   */
  private val _syncContactFeatureToggle = MutableLiveData<Boolean>()
  val syncContactFeatureToggle = _syncContactFeatureToggle

  private val _contacts = MutableLiveData<ApiResult<List<PhoneContact>>>()
  val contacts = _contacts

  /**
   * The disclosure text is read once, when the view model is built.
   */
  val disclosure: String = getSyncContactDisclosureContentUseCase.invoke()

  /**
   * Read once at construction. Later changes to the preference are not picked up.
   */
  var isVibrationEnabled: Boolean = msaPreferenceManager.isVibrationEnabled()

  /**
   * viewModelScope runs on the main thread, so the launched loads can set LiveData values
   * directly. Each load finishes independently of the others.
   */
  init {
    _stats.value = ReferralResult.Idle

    getSyncContactFeatureToggleState()

    getSyncContactFlagState()

    getContactSyncedFlagState()
  }

  private fun getSyncContactFeatureToggleState() {
    viewModelScope.launch {
      _syncContactFeatureToggle.value = getSyncContactFeatureToggleUseCase.invoke()
    }
  }

  private fun getSyncContactFlagState() {
    viewModelScope.launch {
      _attemptToSync.value = flagAttemptToSyncContactUseCase.invoke()
    }
  }

  private fun getContactSyncedFlagState() {
    viewModelScope.launch {
      _contactSynced.value = flagContactSyncedUseCase.invoke()
    }
  }

  fun getShareMessage(): String {
    // The link is read only while the stats hold a ReferralCodeResult, and is empty otherwise.
    val link = (_stats.value as? ReferralResult.ReferralData.ReferralCodeResult)?.referralCode?.result?.link ?: ""
    // For code "ABC" and link "x" this gives "ABC\nx". With no link it gives "ABC\n", with a
    // trailing newline.
    return "${getReferralInfoUseCase.getReferralInfo().code}\n${link}"
  }

}
