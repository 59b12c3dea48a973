/*
 * Supplies a boolean flag read from the preference store's sound setting.
 */
package app.preference

import app.prefs.PreferenceStore

class PreferenceMsaEnabled(
    private val msaPreferenceManager: PreferenceStore
) : BooleanCallback {

    override fun invoke(): Boolean = msaPreferenceManager.isSoundEnabled()
}
