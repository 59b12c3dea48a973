package app.config2

import android.content.Context
import app.catalog.CatalogComponent
import app.catalog.CatalogComponentHolder
import dagger.internal.Preconditions
import app.feed.repository.AvailableFeedsSource
import app.network.NetworkComponents
import app.remoteconfig.RemoteConfigModule
import app.util.AppUtils

class ConfigHolder {
    /**
     * Holds an AvailableFeedsSource, a config, or the Context, depending on the constructor.
     */
    var payload: Any

    constructor(repository: AvailableFeedsSource) {
        payload = repository
    }

    constructor(context: Context, discriminator:Int) {
        // Any discriminator other than 2 builds the config; 2 only keeps the context.
        if (discriminator != 2) {
            // Build the shared component once and cache it
            if (CatalogComponentHolder.cacheComponent == null) {
                // Reuses the app-wide remote config component, creating and storing it if absent.
                val remoteConfigComponent =
                    AppUtils.remoteConfigComponent ?: RemoteConfigModule.create().also {
                        AppUtils.remoteConfigComponent = it
                    }
                CatalogComponentHolder.cacheComponent =
                    CatalogComponent(
                        remoteConfigComponent = remoteConfigComponent,
                        analyticComponent = AppUtils.getAnalyticsComponent(
                            context
                        ), networkServiceComponent = NetworkComponents.getNetworkServiceComponent(context)
                    )
            }
            // Non-null here: the block above sets it whenever missing.
            val config = CatalogComponentHolder.cacheComponent!!.createFeature().component.module.provideConfig()
            Preconditions.checkNotNull(config)
            payload = config
        } else {
            payload = context
        }
    }
}
