package animation

import android.content.Context
import app.common.ComponentProvider
import app.di.component.AppComponent
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.remoteconfig.RemoteConfigModule
import app.util4.AppUtils as Util4AppUtils
import env.EnvComponent
import format.CurrencyFormatter

/** The campaign screens' component, reached through [scopeComponentOf]. */
class ScopeComponent(val appComponent: AppComponent)

private var scopeComponent: ScopeComponent? = null

/**
 * Built on the first call from the shared auth, remote config, env, storage and analytics
 * components (each created when still missing) and kept; later calls return the same one.
 */
fun scopeComponentOf(context: Context): ScopeComponent {
    scopeComponent?.let { return it }
    if (Util4AppUtils.remoteConfigComponent == null) {
        Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
    }
    if (Util4AppUtils.envComponent == null) {
        Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), Util4AppUtils.remoteConfigComponent)
    }
    val auth = ViewUtils.getAuthComponent(context)
    return ScopeComponent(
        AppComponent(
            auth,
            Util4AppUtils.remoteConfigComponent,
            Util4AppUtils.envComponent,
            CurrencyFormatter.getLocalStorageComponent(context),
            Util4AppUtils.getAnalyticsComponent(context)
        )
    ).also { scopeComponent = it }
}
