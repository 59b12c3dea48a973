/*
 * On first access, creates AppUtils' remote config component if unset, then wraps it in the single
 * SessionProvider held here.
 */
package remoteconfig

import app.remoteconfig.RemoteConfigModule
import app.session2.SessionProvider
import app.util4.AppUtils

object RemoteConfigHolder {
    val sessionProvider: SessionProvider = run {
        if (AppUtils.remoteConfigComponent == null) {
            AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        SessionProvider(AppUtils.remoteConfigComponent)
    }
}
