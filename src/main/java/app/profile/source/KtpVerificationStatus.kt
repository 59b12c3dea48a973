/*
 * Reads the KTP status verification flag from remote config; invoke lets the instance be called
 * directly.
 */
package app.profile.source

import config.RemoteConfig

class KtpVerificationStatus(private val remoteConfig: RemoteConfig) : GetKtpStatusVerificationEnableUseCase {

    override operator fun invoke(): Boolean {
        return remoteConfig.getBoolean(key = "ktp_status_verification_enable")
    }

}
