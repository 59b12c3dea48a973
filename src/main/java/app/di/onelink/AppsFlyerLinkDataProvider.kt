/*
 * Dagger factory that builds a new WhatsAppShare from the token service and analytics tracker
 * providers on every get call, handing it out typed as Any.
 */
package app.di.onelink

import analytics2.AnalyticsTracker
import dagger.internal.Factory
import app.share2.WhatsAppShare
import app.tracking.TokenService
import javax.inject.Provider

/**
 * AppsFlyerLinkDataProvider provider
 */
class AppsFlyerLinkDataProvider(
    private val appsFlyerOnelinkApiProvider: Provider<TokenService>,
    private val eventAnalyticsProvider: Provider<AnalyticsTracker>
) : Factory<Any> {
        override fun get(): Any {
            return WhatsAppShare(appsFlyerOnelinkApiProvider.get(), eventAnalyticsProvider.get())
        }

    }
