package app.share3

import id.belvotra.xarisanv2.domain.model.catalog.EmptySearchSuggestedProductsConfig

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface EmptySearchConfigSupplier {
    operator fun invoke(): EmptySearchSuggestedProductsConfig
}
