/*
 * Treats the stored phone number as the token. A candidate is valid only if it is non-empty and
 * equals that number.
 */
package app.contract

import app.prefs.PreferenceStore

class SessionValidator(private val pref: PreferenceStore) : TokenStore {
    override fun getToken(): String? = pref.getPhoneNumber()

    override fun validate(token: String): Boolean {
        return token.isNotEmpty() && token == getToken()
    }
}
