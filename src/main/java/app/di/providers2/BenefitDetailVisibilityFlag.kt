/*
 * Reads the benefit-detail visibility switch as a boolean from remote config under a fixed key,
 * each time it is invoked.
 */
package app.di.providers2

import config.RemoteConfig

class BenefitDetailVisibilityFlag(
    private val remoteConfig: RemoteConfig
) : FlagProvider {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean(KEY_BENEFIT_DETAIL_VISIBILITY)
    }

    companion object {
        private const val KEY_BENEFIT_DETAIL_VISIBILITY = "benefit_detail_visibility"
    }
}
