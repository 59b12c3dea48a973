package app.session

import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.KeyValueStore

/**
 * Stores a refresh token and an access token in the secure key-value store, each mirrored in an
 * in-memory field. Either token is moved out of plain SharedPreferences the first time it is read
 * while secure storage holds nothing for it. The OTP token is read and written straight through
 * secure storage with no cache.
 */
class AuthTokenStore(
    private val sharedPreferences: SharedPreferences,
    private val securePreferences: KeyValueStore
) : SessionPreferences {

    /**
     * A blank cache means not yet loaded, so a token that is stored blank is looked up again on
     * every read.
     */
    private var refreshTokenCache = ""
    private var accessTokenCache = ""

    override fun setToken(value: String) {
        refreshTokenCache = value
        securePreferences.putValue("ENCRYPTED_GOID_REFRESH_TOKEN", value)
    }

    override fun getUserId(): String {
        if (refreshTokenCache.isNotBlank()) return refreshTokenCache
        val value = securePreferences.getValue("ENCRYPTED_GOID_REFRESH_TOKEN")
        // Example: the secure value is empty and the legacy value is "abc". Then "abc" is written
        // to secure storage, the legacy key is overwritten with an empty string, and later calls
        // return "abc" from the cache.
        val token = if (value.isNotBlank()) {
            value
        } else {
            // Move the legacy plain-text token into secure storage
            val refreshToken = sharedPreferences.getString("KEY_REFRESH_TOKEN", "") as String
            setToken(refreshToken)
            sharedPreferences.edit { putString("KEY_REFRESH_TOKEN", "") }
            refreshToken
        }
        refreshTokenCache = token
        return token
    }

    /**
     * Follows the same cache, secure, then legacy order as getUserId, but for the access token.
     */
    override fun getUserName(): String {
        if (accessTokenCache.isNotBlank()) return accessTokenCache
        val value = securePreferences.getValue("ENCRYPTED_GOID_ACCESS_TOKEN")
        val token = if (value.isNotBlank()) {
            value
        } else {
            // Move the legacy plain-text token into secure storage
            val accessToken = sharedPreferences.getString("KEY_ACCESS_TOKEN", "") as String
            setUserName(accessToken)
            sharedPreferences.edit { putString("KEY_ACCESS_TOKEN", "") }
            accessToken
        }
        accessTokenCache = token
        return token
    }

    override fun setUserName(value: String) {
        accessTokenCache = value
        securePreferences.putValue("ENCRYPTED_GOID_ACCESS_TOKEN", value)
    }

    /**
     * Not cached: each call reads secure storage, which setDeviceId writes.
     */
    override fun getToken(): String {
        return securePreferences.getValue("ENCRYPTED_GOID_OTP_TOKEN")
    }

    /**
     * Reads its own key, separate from the OTP key that setDeviceId writes.
     */
    override fun getDeviceId(): String {
        return securePreferences.getValue("ENCRYPTED_ACCESS_TOKEN_CHANGE_PHONE_NUMBER")
    }

    override fun setDeviceId(value: String) {
        securePreferences.putValue("ENCRYPTED_GOID_OTP_TOKEN", value)
    }

}
