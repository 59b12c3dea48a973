/*
 * Returns the benefit terms URL string from remote config under a fixed key, read fresh on every
 * call.
 */
package app.di.providers2

import config.RemoteConfig

class BenefitTncUrlProvider(private val remoteConfig: RemoteConfig) : StringSupplier {

    override fun invoke(): String {
        return remoteConfig.getString(KEY_BENEFIT_TNC_URL)
    }

    private companion object {
        private const val KEY_BENEFIT_TNC_URL = "benefit_tnc_url"
    }
}
