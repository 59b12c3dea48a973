/*
 * Builds the app-wide component graph once and caches it in cachedComponent, so later calls return
 * the same instance. On the first call it fills shared holders in order: storage in ViewUtils,
 * then settings, then auth, then remote config and env in EnvComponentHolder. Each holder is
 * created only if it is still null, so parts built elsewhere are reused.
 */
package component

import android.annotation.SuppressLint
import android.content.Context
import auth.AuthModule
import env.EnvComponent
import holders.EnvComponentHolder
import androidx.startup.AppInitializer
import app.logging.ViewUtils
import app.prefs.AppUtils
import providers.AppContextHolder
import app.remoteconfig.RemoteConfigModule
import storage.StorageComponent
import support.CrashHandler

object ComponentProvider {
    /**
     * The lint warning for static fields holding Context-bearing objects is suppressed here; once
     * this is set, getComponent returns it without rebuilding anything.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var cachedComponent: AppComponent? = null

    @JvmStatic
    fun getComponent(context: Context): BaseAppComponent {
        // Runs only when nothing is cached; each step below reuses an existing holder value and
        // creates one only when it is null.
        val component = cachedComponent ?: run {
            if (ViewUtils.localStorageComponent == null) {
                ViewUtils.localStorageComponent = StorageComponent(
                    appUtils = AppUtils(),
                    appContext = AppContextHolder(context),
                    crashHandler = CrashHandler()
                )
            }
            ViewUtils.localStorageComponent!!
            // Initialize settings
            ViewUtils.getSettingsComponent(context)
            // Initialize authentication
            val authComponent = AuthModule.getAuthComponent(context)
            // Initialize env
            if (EnvComponentHolder.envComponent == null) {
                // Remote config must exist first because EnvComponent takes it as a non-null
                // argument.
                if (EnvComponentHolder.remoteConfigComponent == null)
                    EnvComponentHolder.remoteConfigComponent = RemoteConfigModule.create()
                EnvComponentHolder.envComponent =
                    EnvComponent(
                        appInitializer = AppInitializer(),
                        remoteConfigComponent = EnvComponentHolder.remoteConfigComponent!!
                    )
            }
            // Gets its own new AppInitializer, separate from the one given to EnvComponent.
            AppComponent(
                appInitializer = AppInitializer(),
                authComponent = authComponent,
                envComponent = EnvComponentHolder.envComponent!!
            )
        }
        // On a cache hit this reassigns the same instance.
        this.cachedComponent = component
        return component
    }
}
