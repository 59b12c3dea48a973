package app.injection

import android.content.Context
import app.di5.AppComponent
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.remoteconfig.RemoteConfigModule
import app.util4.AppUtils
import env.EnvComponent
import app.common.ComponentProvider
import format.CurrencyFormatter

private var transactionComponent: AppComponent? = null

/**
 * The transaction history and summary graph, built on the first call from the shared auth, remote
 * config, storage, analytics and env components (each created here when still missing) and
 * cached; later calls return it whatever context they pass.
 */
fun getComponent(context: Context): AppComponent {
    transactionComponent?.let { return it }
    if (AppUtils.remoteConfigComponent == null) {
        AppUtils.remoteConfigComponent = RemoteConfigModule.create()
    }
    val auth = ViewUtils.getAuthComponent(context)
    if (AppUtils.envComponent == null) {
        AppUtils.envComponent = EnvComponent(ComponentProvider(), AppUtils.remoteConfigComponent)
    }
    return AppComponent(
        auth,
        AppUtils.remoteConfigComponent,
        CurrencyFormatter.getLocalStorageComponent(context),
        AppUtils.getAnalyticsComponent(context),
        AppUtils.envComponent
    ).also { transactionComponent = it }
}
