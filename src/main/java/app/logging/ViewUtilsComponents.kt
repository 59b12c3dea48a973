package app.logging

import android.content.Context
import animation.MainComponent
import app.auth.di.AuthComponent
import app.auth.di.AuthComponentImpl
import app.di6.FeatureComponent
import app.common.ComponentProvider
import app.profile.di.UserDataModule
import app.profile4.ProfileComponentImpl
import app.remoteconfig.RemoteConfigModule
import app.telemetry2.TelemetryWriter
import app.util4.AppUtils as Util4AppUtils
import core.ApplicationComponent
import di.providers.AppContextHolder
import env.EnvComponent
import format.CurrencyFormatter
import storage.StorageComponent

// ViewUtils' component holders on the start path. They sit beside ViewUtils, as members of its
// companion, so that ViewUtils itself builds before these components do.

private var mainComponentHolder: MainComponent? = null

private var authComponentHolder: AuthComponent? = null

private var profileComponentHolder: ProfileComponentImpl? = null

/** The main component; BelvotraApplication.onCreate assigns it after the navigation setup. */
var ViewUtils.Companion.mainComponent: MainComponent?
    get() = mainComponentHolder
    set(value) {
        mainComponentHolder = value
    }

/**
 * The auth component, built on the first call from the shared storage, env and analytics
 * components (each created here when still missing) and cached; later calls return it whatever
 * context they pass.
 */
fun ViewUtils.Companion.getAuthComponent(context: Context): AuthComponent {
    authComponentHolder?.let { return it }
    if (CurrencyFormatter.localStorageComponent == null) {
        CurrencyFormatter.localStorageComponent =
            StorageComponent(app.prefs.AppUtils(), AppContextHolder(context), app.support.AppUtils())
    }
    val storage = CurrencyFormatter.localStorageComponent!!
    if (Util4AppUtils.envComponent == null) {
        if (Util4AppUtils.remoteConfigComponent == null) {
            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), Util4AppUtils.remoteConfigComponent)
    }
    val analytics = Util4AppUtils.getAnalyticsComponent(context)
    return AuthComponentImpl(
        TelemetryWriter(context = context.applicationContext),
        storage,
        CurrencyFormatter.getServiceProvider(context),
        Util4AppUtils.envComponent,
        analytics
    ).also { authComponentHolder = it }
}

/**
 * The profile component, built on the first call from the shared application, service, auth,
 * storage, network, env, remote config, analytics and fraud components, with its own user-data
 * module, and cached like the auth component.
 */
fun ViewUtils.Companion.getProfileComponent(context: Context): ProfileComponentImpl {
    profileComponentHolder?.let { return it }
    if (ViewUtils.applicationComponent == null) {
        ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), context.applicationContext)
    }
    val auth = getAuthComponent(context)
    val storage = CurrencyFormatter.localStorageComponent!!
    val env = Util4AppUtils.envComponent!!
    return ProfileComponentImpl(
        ViewUtils.applicationComponent!!,
        CurrencyFormatter.getServiceProvider(context),
        auth,
        storage,
        app.support.AppUtils.getNetworkServiceComponent(context),
        env,
        UserDataModule(auth, env),
        Util4AppUtils.remoteConfigComponent!!,
        Util4AppUtils.getAnalyticsComponent(context),
        app.support.AppUtils.getProfileComponent(context)
    ).also { profileComponentHolder = it }
}

/** ViewUtils' own component (the application component built from it), created on the first call. */
fun ViewUtils.Companion.getViewComponent(context: Context): ApplicationComponent {
    initialize(context)
    return ViewUtils.applicationComponent!!
}

private var featureComponentHolder: FeatureComponent? = null

/**
 * The help screens' component, built on the first call from the shared remote config, storage,
 * auth, analytics, env, application and profile components, and kept.
 */
fun ViewUtils.Companion.componentOf(context: Context): FeatureComponent {
    featureComponentHolder?.let { return it }
    val profile = getProfileComponent(context)
    initialize(context)
    return FeatureComponent(
        Util4AppUtils.remoteConfigComponent!!,
        CurrencyFormatter.localStorageComponent!!,
        getAuthComponent(context),
        Util4AppUtils.getAnalyticsComponent(context),
        Util4AppUtils.envComponent!!,
        ViewUtils.applicationComponent!!,
        profile
    ).also { featureComponentHolder = it }
}
