package app.di10

import android.content.Context
import core.ApplicationComponent
import app.common.ComponentProvider
import config.ConfigComponent
import app.config.holder.ConfigComponentHolder
import app.logging.ViewUtils
import app.referral.di.ContactPickerComponent
import app.referral.di2.ReferralInfoProvider
import app.remoteconfig.RemoteConfigModule
import app.remoteconfig.di.RemoteConfigComponents

class AppComponents {
    companion object {
        @JvmStatic
        fun create(context: Context): ContactPickerComponent {
            val referralDependencies = ReferralInfoProvider.referralDependencies(context)
            // coreComponent is requested again below as the config base, so the picker and the
            // config component are each built from their own call.
            val coreComponent = RemoteConfigModule.coreComponent(context)
            val analyticComponent = ComponentProvider.analyticComponent(context)
            // The config and application components are created once and then reused.
            if (ConfigComponentHolder.component == null) {
                val baseComponent = RemoteConfigModule.coreComponent(context)
                // An existing remoteConfigComponent is kept, so a config component built later
                // wraps the same instance.
                if (RemoteConfigModule.remoteConfigComponent == null) {
                    RemoteConfigModule.remoteConfigComponent = RemoteConfigComponents.create()
                }
                val remoteConfigComponent = RemoteConfigModule.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                ConfigComponentHolder.component = ConfigComponent(baseComponent, remoteConfigComponent)
            }
            val configComponent = ConfigComponentHolder.component
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            if (ViewUtils.component == null) {
                // Only the application context goes into the static holder, so the cached
                // component never keeps the caller's Activity alive.
                val applicationContext = context.applicationContext
                ViewUtils.component = ApplicationComponent(ViewUtils(), applicationContext)
            }
            val applicationComponent = ViewUtils.component
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            return ContactPickerComponent(referralDependencies, coreComponent, analyticComponent, configComponent, applicationComponent)
        }
    }
}
