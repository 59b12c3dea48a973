package velnonix

import config.RemoteConfig
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingBravomexListFilterConfig

class BravomexListFilterConfig(
    val remoteConfig: RemoteConfig
) : GetMatchmakingBravomexListFilterConfig {
    /**
     * The form the matchmaking screens use: the index names the config they read (0 the list
     * filter, 1 the dormant chat variant), both from this remote config.
     */
    constructor(remoteConfig: RemoteConfig, index: Int) : this(remoteConfig)

    override fun getBravomexListFilter(): GetMatchmakingBravomexListFilterConfig.Config {
        val key = remoteConfig.getString("matchmaking_bravomex_list_filter")
        // The remote value is upper-cased before matching enum names; any value matching none
        // falls back to SEPARATE_PAGE.
        return GetMatchmakingBravomexListFilterConfig.Config.values()
            .find { v -> v.name == key.uppercase() }
            ?: GetMatchmakingBravomexListFilterConfig.Config.SEPARATE_PAGE
    }
}
