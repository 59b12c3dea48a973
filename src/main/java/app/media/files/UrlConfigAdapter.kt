/*
 * Adapts the settings store to credentials; the secret is the stored user name.
 */
package app.media.files

import app.settings.SettingsStore

class UrlConfigAdapter(private val urlConfig: SettingsStore) : CredentialsProvider {

    override fun getToken(): String = urlConfig.getToken()

    override fun getSecret(): String = urlConfig.getUserName()
}
