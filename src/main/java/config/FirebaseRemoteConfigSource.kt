/*
 * Adapts FirebaseRemoteConfig to the RemoteConfig interface by forwarding each lookup key
 * unchanged to the matching Firebase getter.
 */
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigSource(private val firebaseRemoteConfig: FirebaseRemoteConfig) :
    RemoteConfig {
    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)
    override fun getBoolean(key: String) = firebaseRemoteConfig.getBoolean(key)
    override fun getLong(key: String) = firebaseRemoteConfig.getLong(key)
    /**
     * isEnabled and getValue repeat the getBoolean and getString reads for the same key.
     */
    override fun isEnabled(key: String) = firebaseRemoteConfig.getBoolean(key)
    override fun getValue(key: String): String = firebaseRemoteConfig.getString(key)
}
