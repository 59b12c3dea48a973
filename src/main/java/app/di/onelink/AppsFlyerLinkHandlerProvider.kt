/*
 * Dagger factory producing an InstagramShare: each get call pulls a token service and an analytics
 * tracker from their providers and wraps them in a fresh instance returned as Any.
 */
package app.di.onelink

import analytics2.AnalyticsTracker
import dagger.internal.Factory
import app.share2.InstagramShare
import app.tracking.TokenService
import javax.inject.Provider

/**
 * AppsFlyerLinkHandlerProvider provider
 */
class AppsFlyerLinkHandlerProvider(
    private val appsFlyerOnelinkApiProvider: Provider<TokenService>,
    private val eventAnalyticsProvider: Provider<AnalyticsTracker>
) : Factory<Any> {
        override fun get(): Any {
            val appsFlyerOnelinkApi = appsFlyerOnelinkApiProvider.get()
            val eventAnalytics = eventAnalyticsProvider.get()
            return InstagramShare(appsFlyerOnelinkApi, eventAnalytics)
        }

    }
