/*
 * Builds a ContactPickerComponent from five dependencies: three are fetched again on every call,
 * and two sit in static slots that are filled on first use. The config slot needs the
 * remote-config slot, so that one is created first if it is empty. The application slot wraps a
 * new ViewUtils with the application context.
 */
package app.di10

import android.content.Context
import core.ApplicationComponent
import app.common.ComponentProvider
import config.ConfigComponent
import app.prefs.AppUtils as PrefsAppUtils
import app.logging.ViewUtils
import app.referral.di.ContactPickerComponent
import app.support.AppUtils as SupportAppUtils
import app.util4.AppUtils as Util4AppUtils
import app.remoteconfig.RemoteConfigModule

class AppComponents {
    companion object {
        /**
         * This lets Java call it as AppComponents.create(context) without going through Companion.
         */
        @JvmStatic
        fun create(context: Context): ContactPickerComponent {
            val referralDependencies = SupportAppUtils.getAppComponent(context)
            val coreComponent = Util4AppUtils.getAnalyticsComponent(context)
            val analyticComponent = ComponentProvider.provideReferralComponent(context)
            // The config and application components are created once and then reused.
            if (PrefsAppUtils.configComponent == null) {
                // This comes from the same getter as coreComponent above.
                val baseComponent = Util4AppUtils.getAnalyticsComponent(context)
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                // The slot is read back instead of using the new value, so the throw fires only if
                // it is still null here.
                val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                PrefsAppUtils.configComponent = ConfigComponent(baseComponent, remoteConfigComponent)
            }
            val configComponent = PrefsAppUtils.configComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            if (ViewUtils.component == null) {
                // Only the application context is stored, so the cached component keeps no
                // reference to the calling context.
                val applicationContext = context.applicationContext
                ViewUtils.component = ApplicationComponent(ViewUtils(), applicationContext)
            }
            val applicationComponent = ViewUtils.component
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            return ContactPickerComponent(referralDependencies, coreComponent, analyticComponent, configComponent, applicationComponent)
        }
    }
}
