/*
 * Builds the app's process-wide components in a fixed order during onCreate: application
 * component, local storage, a navigation component with its deep-link and session fields, then the
 * main component. Each holder is filled only when null, so a value already set is kept, and a
 * holder still null afterwards raises UninitializedPropertyAccessException. Storage has to exist
 * before the navigation block, because its stores feed the deep link helper and the navigation
 * session fields. WorkManager gets its configuration from this class too.
 */
package id.belvotra.main

import app.util4.AppUtils as AnalyticsUtils
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.common.ComponentProvider
import app.support.StorageModule
import core.ApplicationComponent
import animation.MainComponent
import format.CurrencyFormatter
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.social.application.MSAApplication
import app.util.AppUtils as NavigationInjector
import di.providers.AppContextHolder
import app.context.AppContextHolder as ContextModule
import app.dependency.ScreenDependencies as NavigationComponent
import app.prefs.AppUtils
import app.remoteconfig.RemoteConfigModule
import storage.StorageComponent
import app.logging.ViewUtils
import app.logging.mainComponent

class BelvotraApplication : MSAApplication(), Configuration.Provider {

	/**
	 * With Log.ASSERT as the minimum level, WorkManager writes only assert-level log messages.
	 */
	override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
		.setMinimumLoggingLevel(Log.ASSERT)
		.build()

	/**
	 * Lazy, so the coroutine scope is resolved on first access rather than while the application
	 * object is constructed.
	 */
	val appScope by lazy { MSAApplication.appComponent.getCoroutineScope() }

	override fun onCreate() {
		super.onCreate()

		// Application component
		if (ViewUtils.component == null) {
			ViewUtils.component = ApplicationComponent(ViewUtils(), applicationContext)
		}
		// This re-check after the assignment makes startup stop here if the component could not be
		// set.
		if (ViewUtils.component == null) {
			throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
		}

		// Local storage component
		if (CurrencyFormatter.localStorageComponent == null) {
			CurrencyFormatter.localStorageComponent =
				StorageComponent(AppUtils(), AppContextHolder(this), StorageModule())
		}
		if (CurrencyFormatter.localStorageComponent == null) {
			throw UninitializedPropertyAccessException("lateinit property localStorageComponent has not been initialized")
		}

		// The formatter is initialized only after its storage component has been assigned above.
		CurrencyFormatter.initialize(this)
		ViewUtils.initialize(this)
		AnalyticsUtils.getAnalyticsComponent(this)

		// Navigation component and deep link setup
		if (NavigationInjector.serviceComponent == null) {
			// The storage null check is repeated so this block always has a storage component to
			// pass to the navigation component and the deep link helper.
			if (CurrencyFormatter.localStorageComponent == null) {
				CurrencyFormatter.localStorageComponent =
					StorageComponent(AppUtils(), AppContextHolder(this), StorageModule())
			}
			val storageComponent = CurrencyFormatter.localStorageComponent
				?: throw UninitializedPropertyAccessException("lateinit property localStorageComponent has not been initialized")
			val contextModule = ContextModule(this)
			// The remote config module is created only when none is held yet, and is reused after
			// that.
			if (AnalyticsUtils.remoteConfigComponent == null) {
				AnalyticsUtils.remoteConfigComponent = RemoteConfigModule.create()
			}
			val remoteConfigComponent = AnalyticsUtils.remoteConfigComponent
				?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
			val analyticsComponent = AnalyticsUtils.getAnalyticsComponent(this)
			NavigationInjector.serviceComponent =
				NavigationComponent(contextModule, storageComponent, remoteConfigComponent, analyticsComponent)
			// The helper takes the user and settings stores, remote config and analytics tracker
			// from the same instances given to the navigation component.
			if (DeepLinkHandler.deepLinkHelper == null) {
				DeepLinkHandler.deepLinkHelper = MsaDeepLinkHelperImpl(
					storageComponent.getUserStore(),
					storageComponent.getSettingsStore(),
					remoteConfigComponent.remoteConfig(),
					analyticsComponent.analyticsTracker
				)
			}
			val navigationComponent = NavigationInjector.serviceComponent
				?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
			// The package name is taken from the navigation component's context only while it is
			// blank, so a value set earlier is kept.
			if (MsaNavigation.packageName.isBlank()) {
				MsaNavigation.packageName = navigationComponent.config.context.packageName
			}
			if (MsaNavigation.userSession == null) {
				MsaNavigation.userSession = storageComponent.getUserStore()
			}
			if (MsaNavigation.authSession == null) {
				MsaNavigation.authSession = storageComponent.getSessionPreferences()
			}
		}
		// This check sits outside the block so it also covers the case where the service component
		// was already set before onCreate.
		if (NavigationInjector.serviceComponent == null) {
			throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
		}

		// Main component built from the feature components
		val appComponent = MSAApplication.appComponent
		val splashComponent = AppUtils.getSplashComponent(this)
		val analyticsComponent = AnalyticsUtils.getAnalyticsComponent(this)
		val loginComponent = ComponentProvider.provideSettingsComponent(this)
		// The main component combines the app, splash, analytics and settings components fetched
		// just above.
		ViewUtils.mainComponent = MainComponent(appComponent, splashComponent, analyticsComponent, loginComponent)

		// Injection runs after all the holders are filled.
		MSAApplication.appComponent.inject(this)
		// The application observer is registered with the process lifecycle, so it receives
		// app-wide foreground and background events.
		ProcessLifecycleOwner.get().lifecycle.addObserver(MSAApplication.appComponent.applicationObserver)

		// Activity class handed to the Insider SDK
		com.useinsider.insider.t_2.b = SplashActivity::class.java
	}
}
