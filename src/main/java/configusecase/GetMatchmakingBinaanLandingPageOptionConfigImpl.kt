package configusecase

import config.RemoteConfig
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingZalvatroLandingPageOptionConfig

class GetMatchmakingBinaanLandingPageOptionConfigImpl(
    private val remoteConfig: RemoteConfig
) : GetMatchmakingZalvatroLandingPageOptionConfig {
    override fun getLandingPageOption(): GetMatchmakingZalvatroLandingPageOptionConfig.Config {
        val key = remoteConfig.getString("matchmaking_zalvatro_landing_page_option")
        // Matched as BravomexListFilterConfig matches its filter; any other value falls back to
        // the FAQ list (ACCORDION).
        return GetMatchmakingZalvatroLandingPageOptionConfig.Config.values()
            .find { v -> v.name == key.uppercase() }
            ?: GetMatchmakingZalvatroLandingPageOptionConfig.Config.ACCORDION
    }
}
