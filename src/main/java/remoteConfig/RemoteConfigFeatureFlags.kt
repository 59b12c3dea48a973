/*
 * Answers each feature flag query by looking up the same key in RemoteConfig.
 */
package remoteConfig

import config.RemoteConfig

class RemoteConfigFeatureFlags(
    private val remoteConfig: RemoteConfig,
) : FeatureFlag {
    override fun isFeatureEnabled(key: String): Boolean {
        return remoteConfig.isEnabled(key)
    }
}
