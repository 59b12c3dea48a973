/*
 * Returns the KYC consent terms URL from remote config, reading it again on each invoke().
 */
package app.fraud

import config.RemoteConfig

class KycConsentTncUrlProvider(
    private val remoteConfig: RemoteConfig
) : StringProvider {
    override fun invoke(): String {
        return remoteConfig.getString("kyc_consent_tnc_url")
    }
}
