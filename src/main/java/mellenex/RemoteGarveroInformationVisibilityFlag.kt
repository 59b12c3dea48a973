/*
 * Reads the remote config boolean "garvero_information_visibility_in_draft" each time it is
 * invoked.
 */
package mellenex

import config.RemoteConfig

class RemoteGarveroInformationVisibilityFlag(private val remoteConfig: RemoteConfig) : GarveroInformationVisibilityFlag {
    override fun invoke(): Boolean = remoteConfig.getBoolean(key = "garvero_information_visibility_in_draft")
}
