/*
 * Builds the ChatFeatureModule for the web view screens once and caches it in a global holder.
 * Before that it creates any missing shared components (remote config, env, application) in their
 * own holders, so other builders reuse them. The inject extension then fills WebViewActivity's
 * fields from the module that getComponent returns.
 */
package animation

import android.content.Context
import androidx.lifecycle.ViewModel
import app.common.ComponentProvider
import app.di.module.ChatFeatureModule
import app.di11.ViewModelFactory
import app.di14.AppComponents
import app.logging.ViewUtils
import app.network2.NetworkModule
import app.remoteconfig.RemoteConfigModule
import app.support.AppUtils as FeatureComponents
import app.util4.AppUtils as CoreComponents
import com.airbnb.lottie.ApplicationContextModule
import core.ApplicationComponent
import env.EnvComponent
import format.CurrencyFormatter
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.mapansdk.WebViewViewModel
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl
import javax.inject.Provider

/**
 * The web view screens' component (ChatFeatureModule), built once on the app's shared components
 * and kept in app.support.AppUtils.configComponent.
 */
object SdkInjector {

    @JvmStatic
    fun getComponent(context: Context): ChatFeatureModule {
        // After the first build the cached module is returned, and the passed context is ignored.
        FeatureComponents.configComponent?.let { return it }
        // The application context is used so that the cached module does not keep an activity
        // alive.
        val appContext = context.applicationContext
        // Order matters: the env component is built from this remote config component.
        if (CoreComponents.remoteConfigComponent == null) {
            CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
        }
        // The value is read back after the null check so the same instance goes to env and to the
        // module.
        val remoteConfigComponent = CoreComponents.remoteConfigComponent!!
        if (CoreComponents.envComponent == null) {
            CoreComponents.envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent)
        }
        if (ViewUtils.applicationComponent == null) {
            ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), appContext)
        }
        // The new module is stored before it is returned, so the next call takes the early return.
        return ChatFeatureModule(
            ApplicationContextModule(appContext),
            NetworkModule(appContext),
            CoreComponents.getAnalyticsComponent(appContext),
            AppComponents.getFinanceComponent(appContext),
            remoteConfigComponent,
            CurrencyFormatter.getLocalStorageComponent(appContext),
            CurrencyFormatter.getServiceProvider(appContext),
            CoreComponents.envComponent!!,
            ViewUtils.applicationComponent!!,
        ).also { FeatureComponents.configComponent = it }
    }
}

/** Fills the fields WebViewActivity marks @Inject from the component's providers. */
fun ChatFeatureModule.inject(activity: WebViewActivity) {
    // The provider held in chatRepository supplies WebViewViewModel. The factory maps only that
    // class, and a new get runs on each creation.
    val webViewViewModel = chatRepository
    activity.vmFactory = ViewModelFactory(
        mapOf(WebViewViewModel::class.java to Provider { webViewViewModel.get() as ViewModel })
    )
    activity.permissionHelper = PermissionHelperImpl()
    // These providers are read once here, at injection, so the activity keeps whatever instances
    // they return at that moment.
    activity.fileManager = chatRoomRepositoryProvider.get()
    activity.belvotraEventAnalytics = sharedModule.getAnalyticsTracker()
    activity.webViewHeaderUtils = leaderDataProvider.get()
}
