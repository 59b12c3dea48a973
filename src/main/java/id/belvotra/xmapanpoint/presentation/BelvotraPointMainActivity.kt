/*
 * Hosts the point feature's navigation graph and chooses its opening screen from a route
 * parcelable passed in the launching intent. Every route first installs the graph with dashboard
 * arguments. The reward-detail and history routes then navigate onward from that graph. The
 * activity also acts as the RewardStatusComponentProvider: on first request it lazily assembles a
 * RewardStatusComponentImpl, filling shared holder fields such as the storage, config and env
 * components when they are still null.
 */
package id.belvotra.xmapanpoint.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import animation.scopeComponentOf
import app.di14.AppComponents
import com.ixtefen.ruma.xmapanpoint.R
import config.ConfigComponent
import app.util4.AppUtils as CoreComponentHolder
import env.EnvComponent
import app.common.ComponentProvider as EnvModule
import format.CurrencyFormatter
import id.belvotra.navigation.MsaNavigation.BelvotraPointRoute
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.xmapanpoint.presentation.dashboard.param.BelvotraPointDashboardParam
import id.belvotra.xmapanpoint.presentation.history.param.BelvotraPointHistoryParam
import id.belvotra.xmapanpoint.presentation.reward.detail.param.RewardDetailParam
import app.logging.ViewUtils as MainComponentHolder
import app.logging.getAuthComponent
import app.logging.mainComponent
import pointcomponent.PointComponentFactory
import app.point.listeners.BelvotraPointDashboardFragmentArgs
import app.point.listeners.ToBelvotraPointHistoryAction
import app.point.listeners.ToRewardDetailAction
import app.remoteconfig.RemoteConfigModule
import reward.RewardStatusComponent
import reward.RewardStatusComponentImpl
import reward.RewardStatusComponentProvider
import storage.StorageComponent
import di.providers.AppContextHolder as StorageContextModule
import app.prefs.AppUtils as PrefsAppUtils
import app.support.StorageModule
import share.SocmedShareHolder

class BelvotraPointMainActivity : AppCompatActivity(), RewardStatusComponentProvider {

    companion object {

        /**
         * Navigate to dashboard without deep link
         */
        fun navigateToDashboard(navHostFragment: NavHostFragment) {
            val navController = navHostFragment.navController
            val intentPointDashboard =
                BelvotraPointDashboardFragmentArgs(BelvotraPointDashboardParam()).toBundle()
            // Sets the graph with a default BelvotraPointDashboardParam as start arguments, so the
            // dashboard receives no deeplink source on this path.
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.belvotra_point_nav_graph),
                intentPointDashboard
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xmapanpoint_activity_belvotra_point_main)

        // If the layout has no NavHostFragment with this id, onCreate returns without setting any
        // graph, and the activity stays on a bare layout.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: return

        // A missing extra, or one that is not a BelvotraPointRoute, yields null and falls through to
        // the plain dashboard.
        val route = this@BelvotraPointMainActivity.intent
            .getParcelableExtra<BelvotraPointRoute>("KEY_POINT_ROUTE")

        when (route) {
            is BelvotraPointRoute.Dashboard -> {
                // Scenario A: no specific route or explicit dashboard request
                val navController = navHost.navController
                // Unlike navigateToDashboard, this forwards the route's deeplinkSource to the
                // dashboard arguments.
                val args = BelvotraPointDashboardFragmentArgs(
                    BelvotraPointDashboardParam(route.deeplinkSource)
                ).toBundle()

                navController.setGraph(
                    navController.navInflater.inflate(R.navigation.belvotra_point_nav_graph),
                    args
                )
            }

            is BelvotraPointRoute.RewardDetail -> {
                // Scenario B: navigate to dashboard first, then to the Reward Detail screen
                navigateToDashboard(navHost)
                val rewardId = route.rewardID
                // A blank rewardID leaves the user on the dashboard without opening reward detail.
                if (rewardId.isNotBlank()) {
                    val navController = navHost.navController
                    val param = RewardDetailParam(
                        rewardId = rewardId,
                        deeplinkSource = route.deeplinkSource
                    )
                    navController.navigateSafe(ToRewardDetailAction(param))
                }
            }

            is BelvotraPointRoute.History -> {
                // There is no guard here, so a History route always continues to the history
                // screen once the dashboard graph is set.
                navigateToDashboard(navHost)
                val navController = navHost.navController
                val param = BelvotraPointHistoryParam(route.deeplinkSource, route.deeplinkSource)
                navController.navigateSafe(ToBelvotraPointHistoryAction(param))
            }

            null -> {
                // Scenario A: no specific route or explicit dashboard request
                navigateToDashboard(navHost)
            }
        }
    }

    // Builds the point component, creating the shared components it depends on on first use
    private val belvotraPointComponent by lazy {
        // The StorageComponent is built only while the shared field is null, and later lookups
        // reuse the stored instance; the elvis throw below guards the nullable re-read.
        if (CurrencyFormatter.localStorageComponent == null) {
            CurrencyFormatter.localStorageComponent = StorageComponent(
                PrefsAppUtils(),
                StorageContextModule(this),
                StorageModule()
            )
        }
        val localStorageComponent = CurrencyFormatter.localStorageComponent
            ?: throw UninitializedPropertyAccessException("lateinit property localStorageComponent has not been initialized")
        val pointComponent = PointComponentFactory.create(this)
        CurrencyFormatter.getComponent(this)
        // Unlike storage, mainComponent is never created here, so if the holder is unset, the
        // throw fires on the first getRewardStatusComponent call.
        val mainComponent = MainComponentHolder.mainComponent
            ?: throw UninitializedPropertyAccessException("lateinit property mainComponent has not been initialized")
        // Obtained straight from RemoteConfigModule.create() rather than from
        // CoreComponentHolder.remoteConfigComponent, which feeds only the config and env
        // components below.
        val remoteConfigComponent = RemoteConfigModule.create()
        val appComponent = scopeComponentOf(this).appComponent
        MainComponentHolder.getAuthComponent(this)
        val coreComponent = AppComponents.getFinanceComponent(this)
        val dataComponent = CoreComponentHolder.getAnalyticsComponent(this)
        val analyticsModule = CurrencyFormatter.getAnalyticsModule(this)

        // ConfigComponent is built once and cached on PrefsAppUtils; it needs the analytics
        // component and the holder's remote config, which is created first if still null.
        if (PrefsAppUtils.configComponent == null) {
            val configDataComponent = CoreComponentHolder.getAnalyticsComponent(this)
            if (CoreComponentHolder.remoteConfigComponent == null) {
                CoreComponentHolder.remoteConfigComponent = RemoteConfigModule.create()
            }
            val configRemoteConfigComponent = CoreComponentHolder.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
            PrefsAppUtils.configComponent = ConfigComponent(configDataComponent, configRemoteConfigComponent)
        }
        val configComponent = PrefsAppUtils.configComponent
            ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")

        // The env component is only initialized here, not passed on
        if (CoreComponentHolder.envComponent == null) {
            // The same fill of remoteConfigComponent is repeated because this branch can run when
            // the config branch above was skipped.
            if (CoreComponentHolder.remoteConfigComponent == null) {
                CoreComponentHolder.remoteConfigComponent = RemoteConfigModule.create()
            }
            val envRemoteConfigComponent = CoreComponentHolder.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
            CoreComponentHolder.envComponent = EnvComponent(EnvModule(), envRemoteConfigComponent)
        }
        CoreComponentHolder.envComponent
            ?: throw UninitializedPropertyAccessException("lateinit property envComponent has not been initialized")

        // This instance is the lazy block's value. dataComponent goes in both directly and through
        // SocmedShareHolder, together with configComponent.
        RewardStatusComponentImpl(
            mainComponent,
            localStorageComponent,
            pointComponent,
            remoteConfigComponent,
            appComponent,
            coreComponent,
            dataComponent,
            analyticsModule,
            SocmedShareHolder(dataComponent, configComponent)
        )
    }

    /**
     * The first call runs the lazy block; if one of its throws fires, the exception reaches the
     * caller and the block runs again on the next call.
     */
    override fun getRewardStatusComponent(): RewardStatusComponent = belvotraPointComponent
}
