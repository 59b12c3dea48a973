package app.util4

// App component members merged into AppUtils whose component classes (core.SharedComponent,
// client.ClientComponent, features.FeatureComponent with network.NetworkModule and
// settings.SettingsModule) are not in the sources. Nothing reads or writes the two holders; the
// only caller of createRemoteConfigFacade (app/component/AppComponents.kt) hands its result to
// matchmaking.MatchmakingComponent, which is missing too. Moved here from AppUtils.kt and kept out
// of the build (build-excluded.txt) until those components exist.

import android.content.Context
import app.common.ComponentProvider
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.prefs.AppUtils as PrefsAppUtils
import app.remoteconfig.RemoteConfigModule
import app.support.AppUtils as SupportAppUtils
import client.ClientComponent
import core.SharedComponent
import di.providers.AppContextHolder
import env.EnvComponent
import features.FeatureComponent
import format.CurrencyFormatter
import network.NetworkModule
import settings.SettingsModule
import storage.StorageComponent

class AppUtilsMissingComponents {
    companion object {
        @JvmField
        var sharedComponent: SharedComponent? = null

        @JvmField
        var clientComponent: ClientComponent? = null

        @JvmStatic
        fun createRemoteConfigFacade(context: Context): FeatureComponent {
            val sessionComponent = ViewUtils.getAuthComponent(context)
            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent =
                    StorageComponent(PrefsAppUtils(), AppContextHolder(context), SupportAppUtils())
            }
            val localStorageComponent = CurrencyFormatter.localStorageComponent!!
            if (envComponent == null) {
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = RemoteConfigModule.create()
                }
                envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent)
            }
            // A new FeatureComponent is built on every call. Only its shared dependencies are
            // reused.
            return FeatureComponent(
                NetworkModule(),
                SettingsModule(),
                sessionComponent,
                localStorageComponent,
                envComponent
            )
        }

    }
}
