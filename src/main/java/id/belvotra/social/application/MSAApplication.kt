/*
 * Starts the app: it begins the emoji font download, then builds a set of components that live in
 * static fields on CurrencyFormatter, ViewUtils and several AppUtils classes, and passes them all
 * into an AppComponentImpl kept in the companion object. Most of these fields are filled lazily
 * with a null check followed by construction. Several builders need the same shared instances
 * (storage, env, remote config), so each creates whatever is still null before using it. After the
 * graph exists, the app injects itself, then configures Firebase Remote Config, updates the
 * security provider and starts analytics, which needs the injected field.
 */
package id.belvotra.social.application

import android.support.v4.media.session.BlendLogAndViewModelHelpers
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import core.ApplicationComponent
import com.google.android.gms.common.GoogleApiAvailability
import app.balance2.BelvotraBalanceComponent
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.common.ComponentProvider
import config.ConfigComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di11.AppComponent
import app.di11.AppComponentImpl
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import env.EnvComponent
import app.catalog.CatalogComponent
import format.CurrencyFormatter
import id.belvotra.social.R
import dagger.android.HasAndroidInjector
import app.analytics.Analytics
import com.google.android.gms.security.ProviderInstaller
import javax.inject.Inject
import di.providers.AppContextHolder
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.logging.getProfileComponent
import app.logging.getViewComponent
import network.NetworkClientFactory
import app.di.dependencies.PostFeedComponentImpl
import app.referral.di2.ReferralComponentImpl
import app.remoteconfig.RemoteConfigModule
import storage.StorageComponent

/**
 * Implements HasAndroidInjector, so dagger-android injection for activities and fragments goes
 * through androidInjector(), which works only after appComponent.inject has run in onCreate.
 */
open class MSAApplication : MultiDexApplication(), HasAndroidInjector {
    companion object {
        /**
         * Assigned once in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }

    /**
     * Filled by appComponent.inject, so it cannot be used earlier in onCreate.
     */
    @Inject
    lateinit var insiderSDKHelper: Analytics

    /**
     * Set by appComponent.inject; androidInjector() below returns it, so any injection request
     * made before that point throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()

        // Asks the Google Play Services font provider for the emoji font; the certs array lets the
        // platform verify the provider's signing certificate before it accepts the font.
        val config = FontRequestEmojiCompatConfig(this,
            FontRequest("com.google.android.gms.fonts", "com.google.android.gms", "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs))

        // EmojiCompat.init creates the one instance under a lock, so racing threads share it.
        EmojiCompat.init(config)
        // The callback only logs, so a failed font download does not stop startup; EmojiCompat
        // then simply has no font loaded.
        EmojiCompat.get().registerInitCallback(EmojiFontCallback())

        // Component singletons are created lazily on first use
        if (CurrencyFormatter.localStorageComponent == null) {
            // If the field was set before onCreate, it is kept. Each later copy of this check
            // finds it already set, so every consumer in this method gets the same storage
            // instance.
            CurrencyFormatter.localStorageComponent =
                StorageComponent(app.prefs.AppUtils(), AppContextHolder(this), app.support.AppUtils())
        }
        val localStorageComponent = CurrencyFormatter.localStorageComponent
        val analyticsComponent = app.util4.AppUtils.getAnalyticsComponent(this)
        val authComponent = ViewUtils.getAuthComponent(this)
        val networkServiceComponent = app.support.AppUtils.getNetworkServiceComponent(this)
        val serviceProvider = CurrencyFormatter.getServiceProvider(this)
        val appModule = app.prefs.AppUtils(this)
        val viewComponent = ViewUtils.getViewComponent(this)
        val appEnvComponent = ComponentProvider.provideAppEnv(this)
        val voucherApiComponent = app.util4.AppUtils.getVoucherApiComponent(this)

        // Builds the referral component from storage, auth and env. Env has to exist first, and
        // env in turn needs remote config, so both are created here when missing.
        if (app.support.AppUtils.referralApiComponent == null) {
            CurrencyFormatter.getServiceProvider(this)
            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent =
                    StorageComponent(app.prefs.AppUtils(), AppContextHolder(this), app.support.AppUtils())
            }
            val storage = CurrencyFormatter.localStorageComponent
            val auth = ViewUtils.getAuthComponent(this)
            // Remote config is created before EnvComponent so that env receives the shared
            // instance rather than null.
            if (app.util4.AppUtils.envComponent == null) {
                if (app.util4.AppUtils.remoteConfigComponent == null) {
                    app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                app.util4.AppUtils.envComponent =
                    EnvComponent(ComponentProvider(), app.util4.AppUtils.remoteConfigComponent)
            }
            app.support.AppUtils.referralApiComponent =
                ReferralComponentImpl(storage, auth, app.util4.AppUtils.envComponent)
        }
        val referralApiComponent = app.support.AppUtils.referralApiComponent
        val garveroApiComponent = ComponentProvider.provideGarveroApi(this)
        app.prefs.AppUtils.getSplashComponent(this)

        // Reaches its body only when a referral component already existed before onCreate but env
        // did not, because the referral block above always leaves env set.
        if (app.util4.AppUtils.envComponent == null) {
            if (app.util4.AppUtils.remoteConfigComponent == null) {
                app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            app.util4.AppUtils.envComponent =
                EnvComponent(ComponentProvider(), app.util4.AppUtils.remoteConfigComponent)
        }
        val envComponent = app.util4.AppUtils.envComponent
        val trackingComponent = ComponentProvider.provideTrackingComponent(this)

        // The config component shares the analytics component and the same remote config instance
        // that env uses.
        if (app.prefs.AppUtils.configComponent == null) {
            val analytics = app.util4.AppUtils.getAnalyticsComponent(this)
            if (app.util4.AppUtils.remoteConfigComponent == null) {
                app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            app.prefs.AppUtils.configComponent =
                ConfigComponent(analytics, app.util4.AppUtils.remoteConfigComponent)
        }
        val configComponent = app.prefs.AppUtils.configComponent
        val profileComponent = ViewUtils.getProfileComponent(this)
        val mainComponent = app.prefs.AppUtils.buildMainComponent(this)

        // Each argument comes from a getter that returns a shared component, so balance reuses the
        // auth, profile and analytics instances the other components use.
        if (app.support.AppUtils.belvotraBalanceComponent == null) {
            app.support.AppUtils.belvotraBalanceComponent = BelvotraBalanceComponent(
                ViewUtils.getAuthComponent(this),
                ViewUtils.getProfileComponent(this),
                app.util4.AppUtils.getAnalyticsComponent(this)
            )
        }
        val belvotraBalanceComponent = app.support.AppUtils.belvotraBalanceComponent

        // Kept in a local var so that either the existing instance or the newly built one is
        // passed to AppComponentImpl.
        var profileApiComponent = app.prefs.AppUtils.profileApiComponent
        if (profileApiComponent == null) {
            val auth = ViewUtils.getAuthComponent(this)
            if (app.util4.AppUtils.envComponent == null) {
                if (app.util4.AppUtils.remoteConfigComponent == null) {
                    app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                app.util4.AppUtils.envComponent =
                    EnvComponent(ComponentProvider(), app.util4.AppUtils.remoteConfigComponent)
            }
            val env = app.util4.AppUtils.envComponent
            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent =
                    StorageComponent(app.prefs.AppUtils(), AppContextHolder(this), app.support.AppUtils())
            }
            val storage = CurrencyFormatter.localStorageComponent
            if (app.util4.AppUtils.remoteConfigComponent == null) {
                app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            // env and storage are not null here, because the checks just above assign them when
            // they are null.
            profileApiComponent =
                PostFeedComponentImpl(auth, env!!, storage!!, app.util4.AppUtils.remoteConfigComponent!!)
            app.prefs.AppUtils.profileApiComponent = profileApiComponent
        }
        val referralComponent = ComponentProvider.provideReferralComponent(this)
        val settingsComponent = ComponentProvider.provideSettingsComponent(this)

        // The catalog component is stored in the cacheComponent field and built from remote
        // config, analytics and the network service component.
        if (app.util.AppUtils.cacheComponent == null) {
            if (app.util4.AppUtils.remoteConfigComponent == null) {
                app.util4.AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfig = app.util4.AppUtils.remoteConfigComponent
            app.util.AppUtils.cacheComponent = CatalogComponent(
                remoteConfig,
                app.util4.AppUtils.getAnalyticsComponent(this),
                app.support.AppUtils.getNetworkServiceComponent(this)
            )
        }

        // Uses applicationContext, not this, so the component holds the process-wide context.
        if (ViewUtils.applicationComponent == null) {
            val appContext = applicationContext
            ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), appContext)
        }
        val applicationComponent = ViewUtils.applicationComponent
        val walletComponent = ComponentProvider.provideWalletComponent(this)
        ViewUtils.initialize(this)

        // The arguments are positional, so their order must match the AppComponentImpl
        // constructor. Two separate app.util.AppUtils instances are passed, and appModule is the
        // context-bound app.prefs.AppUtils built earlier.
        appComponent =
            AppComponentImpl(
                app.util.AppUtils(),
                NetworkClientFactory(),
                appModule,
                app.util.AppUtils(),
                CurrencyFormatter(),
                applicationComponent,
                localStorageComponent,
                analyticsComponent,
                authComponent,
                networkServiceComponent,
                serviceProvider,
                viewComponent,
                appEnvComponent,
                voucherApiComponent,
                referralApiComponent,
                garveroApiComponent,
                envComponent,
                trackingComponent,
                configComponent,
                profileComponent,
                mainComponent,
                belvotraBalanceComponent,
                profileApiComponent,
                referralComponent,
                settingsComponent,
                walletComponent
            )

        // Fills insiderSDKHelper and androidInjector, so it must run before insiderSDKHelper.init
        // at the end of onCreate.
        appComponent.inject(this)

        // Allows vector drawables to be loaded from resources through AppCompat on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // A 3600-second interval means a fetch within one hour of the last successful fetch
        // returns cached values and makes no network call.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        // None of the Tasks returned by these calls or by fetchAndActivate is awaited, so onCreate
        // continues while the settings, the defaults and the fetch complete in the background.
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        Firebase.remoteConfig.fetchAndActivate()

        // Updates the security provider synchronously on the calling thread. Both exceptions are
        // caught, so startup continues with the existing provider.
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            // The library builds the resolution PendingIntent for the notification itself.
            GoogleApiAvailability.getInstance().showErrorNotification(this, e.connectionStatusCode)
            val message = e.message!!
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Tells the user once, with a long toast, that Play Services is unavailable; nothing
            // is retried.
            Toast.makeText(
                this, R.string.google_play_services_error, Toast.LENGTH_LONG
            )?.show()
            val message = e.message ?: "GooglePlayServicesNotAvailableException"
        }
        // insiderSDKHelper is safe to use here only because inject ran earlier in this method.
        insiderSDKHelper.init(this);
    }

    /**
     * Only logs the outcome of the emoji font load; onFailed does not log the details of the
     * throwable.
     */
    internal class EmojiFontCallback : EmojiCompat.InitCallback() {
        override fun onFailed(throwable: Throwable?) {
            BlendLogAndViewModelHelpers.logDebug("Download emoji font failed", "msg", "MSA_DEBUG", "tag", "Download emoji font failed", "msg")
        }

        override fun onInitialized() {
            BlendLogAndViewModelHelpers.logDebug("Emoji Font downloaded", "msg", "MSA_DEBUG", "tag", "Emoji Font downloaded", "msg")
        }
    }

}
