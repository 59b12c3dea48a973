/*
 * Returns one of three objects, chosen by caseId and built from the single provider:
 * RemoteConfigFeatureFlags for 0, ReferralResources for 1, and a coroutine scope for any other
 * value. The provider must yield the type that case casts to, or get() throws ClassCastException.
 */
package app.di11

import android.content.Context
import app.logging.ViewUtils
import remoteConfig.RemoteConfigFeatureFlags
import app.coroutines.AppExceptionHandler
import app.dispatch.DispatcherProvider
import javax.inject.Provider
import dagger.internal.Factory
import app.referral.data.ReferralResources
import config.RemoteConfig

class RemoteConfigContextAndCoroutineFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseId: Int,
) : Factory<Any> {

    override fun get(): Any {

        when (caseId) {
            0 -> {
                val remoteConfig = provider.get() as RemoteConfig
                return RemoteConfigFeatureFlags(remoteConfig)
            }
            1 -> {
                val context = provider.get() as Context
                return ReferralResources(context)
            }
            else -> {
                val dispatcherProvider = provider.get() as DispatcherProvider
                // Each call makes a new scope with its own SupervisorJob, so one failing child
                // coroutine does not cancel its siblings, and uncaught failures go to
                // AppExceptionHandler.
                return ViewUtils.createScope(kotlinx.coroutines.SupervisorJob() + dispatcherProvider.defaultDispatcher() + AppExceptionHandler())
            }
        }
    }
}
