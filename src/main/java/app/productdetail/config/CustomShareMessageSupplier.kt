package app.productdetail.config

import app.mapping.ApiResult

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface CustomShareMessageSupplier {
    operator fun invoke(): ApiResult<Boolean>
}
