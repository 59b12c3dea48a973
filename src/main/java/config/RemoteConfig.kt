package config

/**
 * Read access to remote configuration values by key; FirebaseRemoteConfigSource is the app's
 * implementation.
 */
interface RemoteConfig {
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
}
