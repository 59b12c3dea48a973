/*
 * Extension functions on MyReferralViewModel that read contact-sync flags and referral data
 * through use cases and write the results into the view model's mutable state holders. The suspend
 * functions run in the caller's coroutine, while the others launch their own in viewModelScope.
 * syncContact skips the run when the contacts state already holds Loading.
 */
package id.belvotra.referral.presentation.referralfragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import livedata.observeWithDefaultObserver
import app.referral2.ReferralResult
import app.mapping.ApiResult

/**
 * Reads the synced flag once and copies that single value into the disclosure state, the
 * preference manager and the contactSyncedFlag field.
 */
suspend fun MyReferralViewModel.getContactSyncedFlagState() {
    val flag = flagContactSyncedUseCase.isActive()
    mutableDisclosure.value = flag
    msaPreferenceManager.setSyncEnabled(flag)
    contactSyncedFlag = flag
}

fun MyReferralViewModel.flagSyncContactAttempt() = viewModelScope.launch {
    // The refresh must finish before isActive is read, so the published value reflects the
    // refreshed flag.
    flagAttemptToSyncContactUseCase.refresh()
    mutableAttemptToSync.value = flagAttemptToSyncContactUseCase.isActive()
}

fun MyReferralViewModel.flagSyncContact() = viewModelScope.launch {
    flagContactSyncedUseCase.refresh()
}

suspend fun MyReferralViewModel.getSyncContactFeatureToggleState() {
    mutableContactSynced.value = getSyncContactFeatureToggleUseCase.invoke()
}

suspend fun MyReferralViewModel.getSyncContactFlagState() {
    mutableAttemptToSync.value = flagAttemptToSyncContactUseCase.isActive()
}

fun MyReferralViewModel.getReferralCode() = viewModelScope.launch {
    getReferralInfoUseCase.getReferralStatus().collect { mutableStats.value = it }
}

fun MyReferralViewModel.getReferralStats() = viewModelScope.launch {
    // Observers see Loading until fetchReferralInfo returns its result.
    mutableStatus.value = ReferralResult.Loading
    mutableStatus.value = getReferralInfoUseCase.fetchReferralInfo()
}

/**
 * The scope defaults to viewModelScope, and a caller may pass another one.
 */
fun MyReferralViewModel.syncContact(coroutineScope: CoroutineScope = viewModelScope) = coroutineScope.launch {
    // A sync is already running
    if (mutableContacts.value is ApiResult.Loading<*>) return@launch
    mutableContacts.observeWithDefaultObserver()
    val repo = syncContactUseCase.loadContactList()
    // A non-success result is published as it is, and the contact status check is skipped.
    if (repo !is ApiResult.Success) {
        mutableContacts.value = repo
        return@launch
    } else {
        // The status check runs only for a non-empty contact list, and await suspends until it
        // finishes before the success is published.
        if (!repo.data.isEmpty()) {
            coroutineScope.async {
                checkContactStatusUseCase.loadPage("", 10, 0)
            }.await()
        }
        mutableContacts.value = repo
        // Clear the result so it is delivered only once
        mutableContacts.value = null
    }
}
