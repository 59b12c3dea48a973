/*
 * Supplies the reward user id from the preference store.
 */
package msa.identity

import app.prefs.PreferenceStore

class MsaUidProvider(
    private val msaPreferenceManager: PreferenceStore
) : RewardDataSource {
    override fun getUid(): String {
        // A missing phone number yields an empty string rather than null.
        return msaPreferenceManager.getPhoneNumber() ?: ""
    }
}
