/*
 * Dagger factory returning a new GenericShare per get call; the token service is fetched first and
 * the analytics tracker second, and the result reaches callers typed as Any.
 */
package app.di.onelink

import analytics2.AnalyticsTracker
import dagger.internal.Factory
import app.share2.GenericShare
import app.tracking.TokenService
import javax.inject.Provider

/**
 * AppsFlyerLinkRouterProvider provider
 */
class AppsFlyerLinkRouterProvider(
    private val appsFlyerOnelinkApiProvider: Provider<TokenService>,
    private val eventAnalyticsProvider: Provider<AnalyticsTracker>,
) : Factory<Any> {
        override fun get(): Any {
            val appsFlyerOnelinkApi: TokenService = appsFlyerOnelinkApiProvider.get()
            val eventAnalytics: AnalyticsTracker = eventAnalyticsProvider.get()
            return GenericShare(appsFlyerOnelinkApi, eventAnalytics)
        }

    }
