package app.tracking

import app.analytic.di.AnalyticComponent
import app.auth.di.AuthComponent
import app.remoteconfig.RemoteConfigModule
import core.ApplicationComponent
import storage.StorageComponent

/**
 * Built once by ComponentProvider.provideTrackingComponent on the shared application, remote
 * config, auth, storage and analytics components, which it keeps for the graphs built on it.
 */
class TrackingComponent(
    @JvmField val applicationComponent: ApplicationComponent,
    @JvmField val remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent,
    @JvmField val authComponent: AuthComponent,
    @JvmField val storageComponent: StorageComponent,
    @JvmField val analyticComponent: AnalyticComponent,
) : TrackingComponentApi
