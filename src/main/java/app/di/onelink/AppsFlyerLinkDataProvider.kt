package app.di.onelink

import analytics2.AnalyticsTracker
import app.core.TypedProvider
import app.share2.WhatsAppShare
import app.tracking.TokenService
import inject.Provider

/**
 * AppsFlyerLinkDataProvider provider
 */
class AppsFlyerLinkDataProvider(
    private val appsFlyerOnelinkApiProvider: Provider<TokenService>,
    private val eventAnalyticsProvider: Provider<AnalyticsTracker>
) : TypedProvider<Any> {
        override fun get(): Any {
            // Builds a new WhatsAppShare on every call from freshly fetched dependencies.
            return WhatsAppShare(appsFlyerOnelinkApiProvider.get(), eventAnalyticsProvider.get())
        }

    }
