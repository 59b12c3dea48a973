package app.config.remote

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface GarveroInfoUrlSource {
    operator fun invoke(): String
}
