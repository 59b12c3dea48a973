package app.autopost2

import android.content.Context
import app.dispatch.DispatcherProvider
import dagger.internal.Factory
import id.belvotra.analytic.vendor.appsflyer.AppsFlyerOnelinkImpl
import javax.inject.Provider

/**
 * The analytics component's share-link service (TokenService): AppsFlyer OneLink on the context and
 * dispatchers its two providers give. The module is a tag and is not read.
 */
class DependencyProvider(
    private val module: Any,
    private val contextProvider: Provider<*>,
    private val dispatcherProvider: Provider<*>,
) : Factory<Any> {

    override fun get(): Any = AppsFlyerOnelinkImpl(
        contextProvider.get() as Context,
        dispatcherProvider.get() as DispatcherProvider,
    )
}
