/*
 * Returns the disclosure text stored in remote config under sync_contact_disclosure_content each
 * time invoke is called.
 */
package app.contact.config

import config.RemoteConfig

class SyncContactDisclosureProvider(
    private val remoteConfig: RemoteConfig
) : ReferralCodeProvider {
    override fun invoke(): String {
        return remoteConfig.getString("sync_contact_disclosure_content")
    }
}
