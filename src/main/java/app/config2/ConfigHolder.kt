/*
 * Wraps one untyped payload chosen by the constructor: a feeds source, the context itself, or an
 * analytics tracker. The tracker path builds a remote-config component and a catalog component
 * into static holders only when none is cached yet, then reads the tracker from the catalog
 * feature's settings. The tracker getter casts the payload, so it works only for holders built
 * through that path.
 */
package app.config2

import android.content.Context
import analytics2.AnalyticsTracker
import app.catalog.CatalogComponent
import app.util.AppUtils as CatalogComponentHolder
import dagger.internal.Preconditions
import app.feed.repository.AvailableFeedsSource
import app.support.AppUtils as NetworkComponents
import app.remoteconfig.RemoteConfigModule
import app.util4.AppUtils

class ConfigHolder {
    var payload: Any

    constructor(repository: AvailableFeedsSource) {
        payload = repository
    }

    // The catalog inspiration widget builds its tracker holder from the context alone.
    constructor(context: Context) : this(context, 0)

    /** The tracker the config branch holds. */
    val belvotraEventAnalytics: AnalyticsTracker
        get() = payload as AnalyticsTracker

    constructor(context: Context, discriminator:Int) {
        // Any value but 2, such as the 0 passed by the one-argument constructor, takes the tracker
        // path.
        if (discriminator != 2) {
            // Build the shared component once and cache it
            if (CatalogComponentHolder.cacheComponent == null) {
                // Reuses the cached remote-config component, or creates one and caches it for
                // later callers.
                val remoteConfigComponent =
                    AppUtils.remoteConfigComponent ?: RemoteConfigModule.create().also {
                        AppUtils.remoteConfigComponent = it
                    }
                CatalogComponentHolder.cacheComponent =
                    CatalogComponent(
                        remoteConfigComponent,
                        AppUtils.getAnalyticsComponent(
                            context
                        ), NetworkComponents.getNetworkServiceComponent(context)
                    )
            }
            val config = CatalogComponentHolder.cacheComponent!!.createFeature().component.settings.analyticsTracker
            Preconditions.checkNotNull(config)
            payload = config
        } else {
            payload = context
        }
    }
}
