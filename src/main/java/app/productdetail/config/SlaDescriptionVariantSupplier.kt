package app.productdetail.config

import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionVariants

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface SlaDescriptionVariantSupplier {
    operator fun invoke(): SlaDescriptionVariants
}
