package milero

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface IncomeCalculatorUrlSource {
    operator fun invoke(): String
}
