/*
 * Returns PreferenceStore's user id, or an empty string when that id is null.
 */
package app.login.data

import app.prefs.PreferenceStore

class MsaUserIdProvider(private val msaPreferenceManager: PreferenceStore) : StringSupplier {
    override fun invoke(): String {
        return msaPreferenceManager.getUserId().orEmpty()
    }
}
