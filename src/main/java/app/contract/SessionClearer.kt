/*
 * Action that wipes both the plain shared preferences and the secure key-value store in one call.
 * The plain clear is written asynchronously through apply.
 */
package app.contract

import android.content.SharedPreferences
import app.prefs.KeyValueStore

class SessionClearer(
    private val sharedPreferences: SharedPreferences,
    private val securePreferences: KeyValueStore,
) : Action {
    override fun invoke() {
        sharedPreferences.edit().clear().apply()
        securePreferences.clear()
    }
}
