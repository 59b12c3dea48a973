/*
 * Sets and reads a contact-synced flag for the current phone number through AuthRepository. It
 * uses the same key scheme as the sync-attempt flag, but under CONTACT_SYNCED_FLAG.
 */
package id.belvotra.referral.usecase.referral

import app.contact.config.ReferralStatusSink
import app.contract.AuthRepository
import app.dispatch.DispatcherProvider
import app.prefs.PreferenceStore
import kotlinx.coroutines.withContext

class FlagContactSyncedUseCaseImpl(private val keyToggleUseCase : AuthRepository,
                                   msaPreferenceManager :PreferenceStore,
                                   private val dispatcherProvider: DispatcherProvider) : ReferralStatusSink {

    private val flagKey = "CONTACT_SYNCED_FLAG"
    private val userFlagKey = "${flagKey}_${msaPreferenceManager.getPhoneNumber()?:""}"

    override suspend fun isActive(): Boolean {
        return withContext(dispatcherProvider.io()) {
            keyToggleUseCase.verifyCredentials(flagKey, userFlagKey)
        }
    }

    /**
     * Unlike isActive, this call is not wrapped in withContext, so the update runs on the caller's
     * dispatcher.
     */
    override suspend fun refresh() {
        return keyToggleUseCase.updateCredentials(flagKey, userFlagKey)
    }
}
