package mellenex

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface GarveroInformationVisibilityFlag {
    operator fun invoke(): Boolean
}
