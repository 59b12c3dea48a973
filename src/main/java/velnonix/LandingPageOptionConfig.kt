/*
 * Reads the landing page option string from remote config, upper-cases it locale-independently and
 * returns the Config constant with that name. A blank or unmatched value falls back to ACCORDION.
 */
package velnonix

import config.RemoteConfig
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingZalvatroLandingPageOptionConfig

class LandingPageOptionConfig(private val remoteConfig: RemoteConfig) :
    GetMatchmakingZalvatroLandingPageOptionConfig {
    override fun getLandingPageOption(): GetMatchmakingZalvatroLandingPageOptionConfig.Config {
        val key = remoteConfig.getString("matchmaking_zalvatro_landing_page_option")
        return GetMatchmakingZalvatroLandingPageOptionConfig.Config.values()
            .find { v -> v.name == key.uppercase() }
            ?: GetMatchmakingZalvatroLandingPageOptionConfig.Config.ACCORDION
    }
}
