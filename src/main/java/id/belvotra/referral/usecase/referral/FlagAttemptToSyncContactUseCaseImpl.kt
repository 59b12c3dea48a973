/*
 * Records and checks, per phone number, whether a contact sync has been attempted. Both methods
 * pass a fixed flag key and a phone-specific key to AuthRepository on the IO dispatcher.
 */
package id.belvotra.referral.usecase.referral

import app.contact.config.ReferralStatusSource
import app.contract.AuthRepository
import app.dispatch.DispatcherProvider
import app.prefs.PreferenceStore
import kotlinx.coroutines.withContext

class FlagAttemptToSyncContactUseCaseImpl(private val keyToggleUseCase: AuthRepository,
                                          msaPreferenceManager: PreferenceStore,
                                          private val dispatcherProvider: DispatcherProvider) :
        ReferralStatusSource {

    private val flagKey = "SYNC_CONTACT_ATTEMPT_FLAG"
    /**
     * The key is built once at construction, so a phone number of 0812 gives
     * SYNC_CONTACT_ATTEMPT_FLAG_0812. A later change of phone number is not picked up.
     */
    private val userFlagKey =
            "${flagKey}_${msaPreferenceManager.getPhoneNumber() ?: ""}"

    /**
     * Call this to mark the attempt. isActive then reads the same key pair.
     */
    override suspend fun refresh() {
        withContext(dispatcherProvider.io()) {
            keyToggleUseCase.updateCredentials(flagKey, userFlagKey)
        }
    }

    override suspend fun isActive(): Boolean {
        return withContext(dispatcherProvider.io()) {
            keyToggleUseCase.verifyCredentials(flagKey, userFlagKey)
        }
    }
}
