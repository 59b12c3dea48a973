/*
 * Hosts the referral navigation graph and picks its first screen from the launching intent. The
 * graph is inflated by hand so its start destination and arguments can be chosen before setGraph.
 * A REFERRAL_ROUTE extra decides the route; without it, a MyReferral route is built from
 * DEEPLINK_SOURCE. The activity also serves as the Dagger Android injector for its child
 * fragments.
 */
package id.belvotra.referral.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import id.belvotra.navigation.MsaNavigation
import id.belvotra.referral.R
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import referral.MyReferralFragmentArgs

class MyReferralActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private var deeplinkSource: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, because fragments restored by super may already
        // ask androidInjector for their dependencies.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_referral)

        // A missing extra becomes an empty string.
        deeplinkSource = intent.getStringExtra("DEEPLINK_SOURCE").orEmpty()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.hostMyReferral) as NavHostFragment

        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_graph_my_referral)
        val route = intent.getParcelableExtra<MsaNavigation.ReferralRoute>("REFERRAL_ROUTE")
            ?: MsaNavigation.ReferralRoute.MyReferral(deeplinkSource)

        val startBundle = when (route) {
            is MsaNavigation.ReferralRoute.MyReferral -> {
                // The start destination is set on the graph here, and it takes effect only because
                // setGraph runs afterwards.
                MyReferralFragmentArgs(route.deeplinkSource)
                    .toBundle()
                    .also { navGraph.setStartDestination(R.id.NavMyReferralFragment) }
            }
            is MsaNavigation.ReferralRoute.ReferralStatsDashboard -> {
                // The dashboard fragment reads these values by key, so the names must match its
                // argument names. isRootStack is always true on this path.
                bundleOf(
                    "totalZalvatroCount" to route.totalZalvatroCount,
                    "month" to route.month,
                    "year" to route.year,
                    "isRootStack" to true
                ).also { navGraph.setStartDestination(R.id.NavReferralStatsDashboardFragment) }
            }
            else -> {
                // Unknown routes fall back to MyReferral
                MyReferralFragmentArgs(deeplinkSource)
                    .toBundle()
                    .also { navGraph.setStartDestination(R.id.NavMyReferralFragment) }
            }
        }

        // This applies the chosen start destination and its bundle together, so the first screen
        // opens with those arguments.
        navController.setGraph(navGraph, startBundle)

    }

    /**
     * Child fragments get their injector from here, backed by the injected dispatcher.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
