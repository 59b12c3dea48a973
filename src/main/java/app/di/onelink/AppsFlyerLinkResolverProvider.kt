/*
 * Dagger factory returning a new NoOpShare per get call, built from a token service and an
 * analytics tracker fetched fresh from their providers; callers receive it only as Any.
 */
package app.di.onelink

import analytics2.AnalyticsTracker
import dagger.internal.Factory
import app.share2.NoOpShare
import app.tracking.TokenService
import javax.inject.Provider

/**
 * AppsFlyerLinkResolverProvider provider
 */
class AppsFlyerLinkResolverProvider(
    private val appsFlyerOnelinkApiProvider: Provider<TokenService>,
    private val eventAnalyticsProvider: Provider<AnalyticsTracker>,
) : Factory<Any> {
        override fun get(): Any {
            val appsFlyerOnelinkApi: TokenService = appsFlyerOnelinkApiProvider.get()
            val eventAnalytics: AnalyticsTracker = eventAnalyticsProvider.get()
            return NoOpShare(appsFlyerOnelinkApi, eventAnalytics)
        }

    }
