package velnonix

import config.RemoteConfig
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingBravomexListFilterConfig

class BravomexListFilterConfig(
    private val remoteConfig: RemoteConfig
) : GetMatchmakingBravomexListFilterConfig {
    override fun getBravomexListFilter(): GetMatchmakingBravomexListFilterConfig.Config {
        val key = remoteConfig.getString("matchmaking_bravomex_list_filter")
        // The remote value is upper-cased before matching enum names; any value matching none
        // falls back to SEPARATE_PAGE.
        return GetMatchmakingBravomexListFilterConfig.Config.values()
            .find { v -> v.name == key.uppercase() }
            ?: GetMatchmakingBravomexListFilterConfig.Config.SEPARATE_PAGE
    }
}
