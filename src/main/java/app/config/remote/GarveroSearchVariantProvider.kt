package app.config.remote

import config.RemoteConfig
import id.belvotra.xarisanv2.domain.model.dashboard.GarveroDashboardSearchVariant

/**
 * Reads the search variant from remote config under the
 * `arisandashboard_searchbar_variant` key. The value is matched against
 * [GarveroDashboardSearchVariant.value], defaulting to baseline when unrecognised.
 */
internal class GarveroSearchVariantProvider(
    private val remoteConfig: RemoteConfig,
) : SearchVariantSource {
    override fun invoke(): GarveroDashboardSearchVariant {
        val raw = remoteConfig.getString(ARISANDASHBOARD_SEARCHBAR_VARIANT)
        // An unknown value falls back to BASELINE, so a new remote value needs a matching enum
        // entry. If two entries share a value, the first declared wins.
        return GarveroDashboardSearchVariant.values()
            .firstOrNull { it.value == raw }
            ?: GarveroDashboardSearchVariant.BASELINE
    }

    private companion object {
        const val ARISANDASHBOARD_SEARCHBAR_VARIANT = "arisandashboard_searchbar_variant"
    }
}
