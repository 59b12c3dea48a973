/*
 * Builds a ScreenComponent from eleven parts, creating several process-wide components on first
 * use, storing them in static fields of other classes and reusing them later. Each lazy step
 * checks its holder for null, stores a new instance, then reads the holder back and throws
 * UninitializedPropertyAccessException if it is still null. The config and env components share
 * the same remote config component, which the first lazy check creates. The auth, analytics,
 * profile, service and cache parts come from provider calls, and the ResendOtpTracker holder is
 * new on every call.
 */
package app.util

// App component members merged into AppUtils whose types (screen.ScreenComponent,
// app.remoteconfig.RemoteEnvModule) are not in the sources; nothing calls createScreenComponent or
// reads remoteEnv. Moved here unchanged from AppUtils.kt and kept out of the build
// (build-excluded.txt) until those components exist.

import android.content.Context
import analytics.otp.ResendOtpTracker
import app.analytic.di.AnalyticComponent
import app.auth.di.AuthComponent
import app.common.ComponentProvider
import app.holder.ProviderHolder
import app.logging.ViewUtils
import app.prefs.AppUtils as PrefsAppUtils
import app.remoteconfig.RemoteConfigModule
import app.remoteconfig.RemoteEnvModule
import app.support.AppUtils as SupportAppUtils
import app.util4.AppUtils as Util4AppUtils
import config.ConfigComponent
import core.ApplicationComponent
import di.providers.AppContextHolder
import env.EnvComponent
import localstorage.LocalStorageInjector
import screen.ScreenComponent
import storage.StorageComponent

class AppUtilsMissingComponents {
    companion object {
        // Volatile so that a value written on one thread is seen by readers on other threads.
        @Volatile
        @JvmField
        var remoteEnv: RemoteEnvModule? = null

        /**
         * Any Context works. Most parts use its application context, but ResendOtpTracker, the
         * cache lookup and the config component's analytics lookup get the context exactly as
         * passed.
         */
        @JvmStatic
        fun createScreenComponent(context: Context): ScreenComponent {
            // Unlike getProductReviewComponent, this builds a new ScreenComponent on every call.
            // Only the shared pieces inside it are reused.
            val authComponent: AuthComponent = ViewUtils.provideAuthComponent(context.applicationContext)
            val analyticsComponent: AnalyticComponent = Util4AppUtils.getAnalyticsComponent(context.applicationContext)
            val storageContext = context.applicationContext
            // The storage component is created on the first call and kept in LocalStorageInjector,
            // so later screens share that one instance.
            if (LocalStorageInjector.localStorageComponent == null) {
                LocalStorageInjector.localStorageComponent =
                    StorageComponent(PrefsAppUtils(), AppContextHolder(storageContext), SupportAppUtils())
            }
            // The throw is reached only if the field is null again when it is read back here.
            val storageComponent: StorageComponent = LocalStorageInjector.localStorageComponent
                ?: throw UninitializedPropertyAccessException("lateinit property localStorageComponent has not been initialized")
            val profileComponent = ComponentProvider.provideProfileComponent(context.applicationContext)
            val serviceComponent = ComponentProvider.provideAppEnv(context.applicationContext)
            val providerHolder = ProviderHolder(ResendOtpTracker(context))
            // Once this check has stored the remote config component, the two later checks for it
            // find it set and reuse it, so config and env are built over the same instance.
            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfig: RemoteConfigModule.RemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
            val cache = PrefsAppUtils.cacheComponent(context)
            // On the first call, the config component is built from the analytics component looked
            // up with the passed context, not its application context.
            if (PrefsAppUtils.configComponent == null) {
                val configAnalytics: AnalyticComponent = Util4AppUtils.getAnalyticsComponent(context)
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val configRemote: RemoteConfigModule.RemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                PrefsAppUtils.configComponent = ConfigComponent(configAnalytics, configRemote)
            }
            val configComponent: ConfigComponent = PrefsAppUtils.configComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            // The env component pairs a new ComponentProvider with the shared remote config
            // component and is then kept for later calls.
            if (Util4AppUtils.envComponent == null) {
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val envRemote: RemoteConfigModule.RemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), envRemote)
            }
            val envComponent: EnvComponent = Util4AppUtils.envComponent
                ?: throw UninitializedPropertyAccessException("lateinit property envComponent has not been initialized")
            // The device component is created once from the application context and shared by
            // every later call.
            if (ViewUtils.applicationComponent == null) {
                val applicationContext: Context = context.applicationContext
                ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
            }
            val deviceComponent: ApplicationComponent = ViewUtils.applicationComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            // Five parts are the stored shared instances: device, storage, remote config, config
            // and env. Only the provider holder and the results of the auth, analytics, profile,
            // service and cache calls can differ between calls.
            return ScreenComponent(
                deviceComponent,
                authComponent,
                analyticsComponent,
                storageComponent,
                profileComponent,
                serviceComponent,
                providerHolder,
                remoteConfig,
                cache,
                configComponent,
                envComponent
            )
        }

    }
}
