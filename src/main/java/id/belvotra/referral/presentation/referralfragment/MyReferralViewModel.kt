/*
 * Holds the referral screen's state as LiveData and builds the text used for sharing. The init
 * block sets the stats to Idle at once and then launches three viewModelScope coroutines that read
 * the feature toggle, the attempt-to-sync flag and the contacts-synced flag. Until each coroutine
 * assigns its value, the toggle and disclosure stay null while contactSynced and attemptToSync
 * stay false. getShareMessage reads the current stats value, so its link is filled only after
 * stats hold a referral-code result.
 */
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
  internal val getReferralInfoUseCase: ReferralRepository,
  internal val flagAttemptToSyncContactUseCase: ReferralStatusSource,
  internal val flagContactSyncedUseCase: ReferralStatusSink,
  internal val getSyncContactFeatureToggleUseCase: ReferralEnabledProvider,
  internal val syncContactUseCase: ContactListLoader,
  internal val checkContactStatusUseCase: ContactPageLoader,
  internal val msaPreferenceManager: PreferenceStore,
  private val getSyncContactDisclosureContentUseCase: ReferralCodeProvider
) : ViewModel() {

  /**
   * Not exposed publicly; getShareMessage reads it, and init starts it at Idle.
   */
  internal val mutableStats = MutableLiveData<ReferralResult>()

  internal val mutableStatus = MutableLiveData<ReferralResult>()
  val status = mutableStatus

  internal val mutableContactSynced = MutableLiveData(false)
  val contactSynced = mutableContactSynced

  internal val mutableAttemptToSync = MutableLiveData(false)
  val attemptToSync = mutableAttemptToSync

  private val _syncContactFeatureToggle = MutableLiveData<Boolean>()
  val syncContactFeatureToggle = _syncContactFeatureToggle

  internal val mutableContacts = MutableLiveData<ApiResult<List<PhoneContact>>?>()
  val contacts = mutableContacts

  /**
   * Read once when the view model is built, so the shown text does not follow later changes from
   * the provider.
   */
  val disclosureContent: String = getSyncContactDisclosureContentUseCase.invoke()

  /**
   * Whether contacts were synced before; set from the stored flag, observed for the page-viewed
   * event.
   */
  internal val mutableDisclosure = MutableLiveData<Boolean>()
  val disclosure = mutableDisclosure

  /**
   * Set once contacts are synced, so later sync clicks skip the disclosure dialog.
   */
  var contactSyncedFlag: Boolean = false

  /**
   * Taken from preferences once at construction; after that only assignments to this var change
   * it.
   */
  var isVibrationEnabled: Boolean = msaPreferenceManager.isVibrationEnabled()

  init {
    mutableStats.value = ReferralResult.Idle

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
      mutableAttemptToSync.value = flagAttemptToSyncContactUseCase.isActive()
    }
  }

  private fun getContactSyncedFlagState() {
    viewModelScope.launch {
      // A single read feeds three places: the observed synced state, the plain flag checked on
      // sync clicks, and the disclosure value.
      val synced = flagContactSyncedUseCase.isActive()
      mutableContactSynced.value = synced
      contactSyncedFlag = synced
      mutableDisclosure.value = synced
    }
  }

  fun getShareMessage(): String {
    // Any value other than ReferralCodeResult, such as Idle or a stats result, gives an empty
    // link. For a share message "Join" and link L, the result is "Join\nL"; with no link it is
    // "Join" followed by a bare newline.
    val link = (mutableStats.value as? ReferralResult.ReferralData.ReferralCodeResult)?.referralCode?.result?.link ?: ""
    // The repository's referral info is fetched again on every call rather than cached.
    return "${getReferralInfoUseCase.getReferralInfo().shareMessage}\n${link}"
  }

}
