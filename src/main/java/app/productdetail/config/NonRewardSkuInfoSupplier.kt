package app.productdetail.config

import app.garvero.skuinfo.NonRewardSKUInfoConfig

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface NonRewardSkuInfoSupplier {
    operator fun invoke(): NonRewardSKUInfoConfig
}
