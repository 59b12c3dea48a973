/*
 * Reads the garvero_simulation_url remote config string once, when the ViewModel is built.
 */
package app.garvero

import androidx.lifecycle.ViewModel
import config.RemoteConfig

class GarveroSimulationViewModel(
    val remoteConfig: RemoteConfig
) : ViewModel() {
    val garveroSimulationUrl = remoteConfig.getString("garvero_simulation_url")
}
