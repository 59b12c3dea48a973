/*
 * Supplies, as a FlagProvider, the remote config boolean stored under the important info
 * visibility key.
 */
package app.callback2

import config.RemoteConfig

class GetImportantInfoVisibility(
    private val remoteConfig: RemoteConfig
) : FlagProvider {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean(KEY_IMPORTANT_INFO_VISIBILITY)
    }

    companion object {
        private const val KEY_IMPORTANT_INFO_VISIBILITY = "important_info_visibility"
    }
}
