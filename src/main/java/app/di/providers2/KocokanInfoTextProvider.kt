/*
 * Returns the kocokan info text from remote config under a fixed key, read fresh on every call.
 */
package app.di.providers2

import config.RemoteConfig

class KocokanInfoTextProvider(private val remoteConfig: RemoteConfig) : NameSupplier {

    override fun invoke(): String {
        return remoteConfig.getString(KEY_KOCOKAN_INFO_TEXT)
    }

    private companion object {
        private const val KEY_KOCOKAN_INFO_TEXT = "kocokan_info_text"
    }
}
