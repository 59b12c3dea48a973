/*
 * Returns the remote-config boolean stored under the sync_contact_on_binaanku_page key each time
 * invoke is called.
 */
package app.contact.config

import config.RemoteConfig

class SyncContactOnBinaankuProvider(
    private val remoteConfig: RemoteConfig
) : ReferralEnabledProvider {
    override fun invoke(): Boolean {
        return remoteConfig.getBoolean("sync_contact_on_binaanku_page")
    }
}
