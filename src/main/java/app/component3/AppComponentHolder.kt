/*
 * Builds the app-wide DailyContentComponent once and returns that same instance on later calls.
 * Its remote config, config and env dependencies are created lazily and kept in static slots on
 * the two AppUtils objects, so other code that reads those slots gets the same instances. The
 * config and env components are both built on the one shared remote config component.
 */
package app.component3

import android.content.Context
import app.common.ComponentProvider
import app.remoteconfig.RemoteConfigModule
import animation.mainComponent
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.prefs.AppUtils as PrefsAppUtils
import app.util4.AppUtils as Util4AppUtils
import config.ConfigComponent
import env.EnvComponent
import format.CurrencyFormatter

object AppComponentHolder {
    private var appComponent: DailyContentComponent? = null

    /**
     * The context is used only on the first call; once a component is cached, later calls return
     * it whatever context they pass.
     */
    fun getComponent(context: Context): AppComponent =
        appComponent ?: DailyContentComponent(
            mainComponent,
            CurrencyFormatter.getLocalStorageComponent(context),
            Util4AppUtils.getAnalyticsComponent(context),
            remoteConfigComponent(),
            ViewUtils.getAuthComponent(context),
            configComponent(context),
            envComponent()
        ).also { appComponent = it }

    private fun remoteConfigComponent(): RemoteConfigModule.RemoteConfigComponent {
        // The component is created at most once and then reused, so the config and env components
        // share a single remote config instance.
        if (Util4AppUtils.remoteConfigComponent == null) {
            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        return Util4AppUtils.remoteConfigComponent!!
    }

    private fun configComponent(context: Context): ConfigComponent {
        if (PrefsAppUtils.configComponent == null) {
            PrefsAppUtils.configComponent =
                ConfigComponent(Util4AppUtils.getAnalyticsComponent(context), remoteConfigComponent())
        }
        return PrefsAppUtils.configComponent!!
    }

    private fun envComponent(): EnvComponent {
        if (Util4AppUtils.envComponent == null) {
            Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent())
        }
        return Util4AppUtils.envComponent!!
    }
}
