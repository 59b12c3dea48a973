package syvavia

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface GarveroCancellationVisibility {
    operator fun invoke(): Boolean
}
