package app.di.onelink

import analytics2.AnalyticsTracker
import app.core.TypedProvider
import app.share2.GenericShare
import app.tracking.TokenService
import inject.Provider

/**
 * AppsFlyerLinkRouterProvider provider
 */
class AppsFlyerLinkRouterProvider(
    private val appsFlyerOnelinkApiProvider: Provider<TokenService>,
    private val eventAnalyticsProvider: Provider<AnalyticsTracker>,
) : TypedProvider<Any> {
        /**
         * Each call fetches both dependencies and returns a new GenericShare. Nothing is cached.
         */
        override fun get(): Any {
            val appsFlyerOnelinkApi: TokenService = appsFlyerOnelinkApiProvider.get()
            val eventAnalytics: AnalyticsTracker = eventAnalyticsProvider.get()
            return GenericShare(appsFlyerOnelinkApi, eventAnalytics)
        }

    }
