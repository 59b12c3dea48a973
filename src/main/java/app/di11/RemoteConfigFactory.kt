/*
 * Chooses by caseId. 0 wraps the default FirebaseRemoteConfig instance in a
 * FirebaseRemoteConfigSource, and any other value yields a new DispatcherProviderImpl; neither
 * case reads module.
 */
package app.di11

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.dispatch.DispatcherProviderImpl
import dagger.internal.Factory
import config.FirebaseRemoteConfigSource

class RemoteConfigFactory(
    val module: Any,
    val caseId: Int,
) : Factory<Any> {

    override fun get(): Any {

        when (caseId) {
            0 -> {
                return FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance())
            }
            else -> {
                return DispatcherProviderImpl()
            }
        }
    }
}
