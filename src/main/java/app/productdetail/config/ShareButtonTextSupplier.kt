package app.productdetail.config

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface ShareButtonTextSupplier {
    operator fun invoke(): String
}
