package app.contract

import app.prefs.PreferenceStore

class SessionValidator(private val pref: PreferenceStore) : TokenStore {
    override val token: String
        get() = pref.phoneNumber

    /**
     * An empty token never validates, even when the stored phone number is also empty.
     */
    override fun validate(token: String): Boolean {
        return token.isNotEmpty() && token == this.token
    }
}
