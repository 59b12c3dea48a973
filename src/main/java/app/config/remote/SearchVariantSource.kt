package app.config.remote

import id.belvotra.xarisanv2.domain.model.dashboard.GarveroDashboardSearchVariant

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface SearchVariantSource {
    operator fun invoke(): GarveroDashboardSearchVariant
}
