/*
 * Build the dependency bundle once: getComponent returns the cached GarveroDetailDeps or fills
 * missing shared slots on CurrencyFormatter, AppUtils, PrefsAppUtils and ModuleHolder before
 * assembling it. Each shared slot is created only while it is null, so repeated checks reuse
 * whatever earlier calls or other code set. Remote config is ensured before the env, achievement
 * and config components, which take it as input.
 */
package di

import app.di.AchievementComponent
import app.achievement2.ModuleHolder
import android.content.Context
import app.common.ComponentProvider
import config.ConfigComponent
import env.EnvComponent
import format.CurrencyFormatter
import app.support.StorageModule
import app.logging.ViewUtils
import app.logging.getAuthComponent
import di.providers.AppContextHolder
import app.prefs.AppUtils as PrefsAppUtils
import app.remoteconfig.RemoteConfigModule
import storage.StorageComponent
import app.util4.AppUtils

object ComponentFactory {

    @JvmField
    var cachedComponent: GarveroDetailDeps? = null

    @JvmStatic
    fun getComponent(context: Context): AchievementComponent {
        // The bundle is returned as an AchievementComponent, so GarveroDetailDeps is a subtype of
        // it.
        return cachedComponent ?: run {
            ViewUtils.getAuthComponent(context)
            val analyticsComponent = AppUtils.getAnalyticsComponent(context)
            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent =
                    StorageComponent(PrefsAppUtils(), AppContextHolder(context), StorageModule())
            }
            if (AppUtils.remoteConfigComponent == null) {
                AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }

            // The achievement component is shared and built only once.
            var achievementComponent = ModuleHolder.component
            if (achievementComponent == null) {
                val authComponent = ViewUtils.getAuthComponent(context)
                AppUtils.getAnalyticsComponent(context)
                if (CurrencyFormatter.localStorageComponent == null) {
                    CurrencyFormatter.localStorageComponent =
                        StorageComponent(PrefsAppUtils(), AppContextHolder(context), StorageModule())
                }
                if (AppUtils.remoteConfigComponent == null) {
                    AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                // Read after the creation step above, so the achievement component gets the same
                // remote config instance stored on AppUtils.
                val remoteConfigComponent = AppUtils.remoteConfigComponent
                if (AppUtils.envComponent == null) {
                    if (AppUtils.remoteConfigComponent == null) {
                        AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                    }
                    AppUtils.envComponent = EnvComponent(ComponentProvider(), AppUtils.remoteConfigComponent)
                }
                // Fully qualified because the imported AchievementComponent names the app.di type;
                // this builds the app.achievement2 class and stores it for sharing.
                achievementComponent = app.achievement2.AchievementComponent(authComponent, remoteConfigComponent)
                ModuleHolder.component = achievementComponent
            }

            // The config component is shared through PrefsAppUtils.configComponent and built only on
            // first need.
            if (PrefsAppUtils.configComponent == null) {
                val configAnalyticsComponent = AppUtils.getAnalyticsComponent(context)
                if (AppUtils.remoteConfigComponent == null) {
                    AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                PrefsAppUtils.configComponent =
                    ConfigComponent(configAnalyticsComponent, AppUtils.remoteConfigComponent)
            }
            val configComponent = PrefsAppUtils.configComponent

            // The also step caches the bundle so all following calls skip this block; the referral
            // component is fetched only here.
            GarveroDetailDeps(
                analyticsComponent = analyticsComponent,
                achievementComponent = achievementComponent,
                configComponent = configComponent,
                referralInfoProvider = ComponentProvider.provideReferralComponent(context)
            ).also { cachedComponent = it }
        }
    }
}
