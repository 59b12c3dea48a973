package remoteConfig

/**
 * Answers whether a feature, named by its remote-config key, is switched on. Callers ask in three
 * forms; all give the same answer.
 */
interface FeatureFlag {
    fun isFeatureEnabled(key: String): Boolean

    fun isEnabled(key: String): Boolean = isFeatureEnabled(key)

    fun getBoolean(key: String): Boolean = isFeatureEnabled(key)
}
