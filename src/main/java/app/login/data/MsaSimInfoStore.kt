/*
 * Stores each received value, null included, as the access token in PreferenceStore.
 */
package app.login.data

import app.prefs.PreferenceStore

class MsaSimInfoStore(private val msaPreferenceManager: PreferenceStore) : ResultCallback {
    override fun onResult(simInfo: String?) {
        msaPreferenceManager.setAccessToken(simInfo)
    }
}
