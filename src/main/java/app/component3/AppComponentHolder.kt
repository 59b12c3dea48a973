package app.component3

import android.content.Context
import app.common.ComponentProvider
import app.remoteconfig.RemoteConfigModule
import di.providers.AppContextHolder
import format.CurrencyFormatter

/**
 * Builds the component on the first call and caches it. Later calls return the cached one and
 * ignore the context passed in.
 */
object AppComponentHolder {
    private var appComponent: DailyContentComponent? = null

    fun getComponent(context: Context): AppComponent =
        appComponent ?: DaggerDailyContentComponent
            .factory()
            .create(
                mainComponent = AppContextHolder.mainComponent,
                analyticsComponent = RemoteConfigModule.getAnalyticsComponent(context),
                serviceProvider = CurrencyFormatter.getServiceProvider(context),
                localStorageComponent = CurrencyFormatter.getLocalStorageComponent(context),
                remoteConfigComponent = RemoteConfigModule.getComponent(),
                authComponent = AppContextHolder.getAuthComponent(context),
                component = ComponentProvider.getComponent(context),
                envComponent = RemoteConfigModule.getEnvComponent()
            ).also { appComponent = it }
}
