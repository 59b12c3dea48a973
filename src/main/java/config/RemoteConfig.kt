package config

/**
 * Read access to remote configuration values by key; FirebaseRemoteConfigSource is the app's
 * implementation.
 */
interface RemoteConfig {
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long

    /** Whether the feature flag under [key] is on. */
    fun isEnabled(key: String): Boolean

    /** The value under [key] as a string. */
    fun getValue(key: String): String
}
