/*
 * Adapts EncryptedSharedPreferences to KeyValueStore. Reads fall back to an empty string for
 * missing keys. Writes and clear use apply(), which updates memory at once and persists in the
 * background.
 */
package storage.secure

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.prefs.KeyValueStore

class EncryptedPreferenceStore(
    securePref: EncryptedSharedPreferences
) : KeyValueStore {
    private val securePrefs: SharedPreferences = securePref

    override fun getValue(key: String): String {
        return securePrefs.getString(key, "") as String
    }

    override fun putValue(key: String, value: String){
        securePrefs.edit().putString(key, value).apply()
    }

    override fun clear() {
        securePrefs.edit().clear().apply()
    }
}
