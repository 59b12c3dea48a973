/*
 * Dagger factory that, on each get call, takes one value from each injected provider and returns a
 * new FacebookPhotoShare typed as Any.
 */
package app.di.onelink

import analytics2.AnalyticsTracker
import dagger.internal.Factory
import app.share2.FacebookPhotoShare
import app.tracking.TokenService
import javax.inject.Provider

/**
 * AppsFlyerLinkProvider provider
 */
class AppsFlyerLinkProvider(
    appsFlyerOnelinkApiProvider: Provider<TokenService>,
    eventAnalyticsProvider: Provider<AnalyticsTracker>,
) : Factory<Any> {
        /**
         * The constructor parameters are copied into private fields so that get can reach the
         * providers after construction.
         */
        private val appsFlyerOnelinkApiProvider: Provider<TokenService> = appsFlyerOnelinkApiProvider
        private val eventAnalyticsProvider: Provider<AnalyticsTracker> = eventAnalyticsProvider

        override fun get(): Any {
            val appsFlyerOnelinkApi: TokenService = appsFlyerOnelinkApiProvider.get()
            val eventAnalytics: AnalyticsTracker = eventAnalyticsProvider.get()
            return FacebookPhotoShare(appsFlyerOnelinkApi, eventAnalytics)
        }

    }
