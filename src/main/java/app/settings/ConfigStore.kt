/*
 * Wraps remote config as an ApiKeyStore whose init does nothing.
 */
package app.settings

import config.RemoteConfig

class ConfigStore(private val remoteConfig: RemoteConfig) : ApiKeyStore {
    override fun onInit(){}
}
