/*
 * Decides cancellation button visibility by reading a fixed remote config flag each time it is
 * invoked.
 */
package syvavia

import config.RemoteConfig

class GarveroCancellationVisibilityProvider(
    private val remoteConfig: RemoteConfig
) : GarveroCancellationVisibility {
    override fun invoke(): Boolean = remoteConfig.isEnabled("garvero_cancellation_button_visibility")
}
