/*
 * Starts the daily content flow. After the analytics tracker is taken from the daily content
 * component, view setup logs a start event with any deeplink source. It then sets the navigation
 * graph on the host fragment and passes the intent's reward pop-up flag to the start destination.
 * setupView needs setupDependencyInjection to have run first, because the tracker is lateinit.
 */
package id.belvotra.dailycontent.presentation

import analytics2.AnalyticsTracker
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.ixtefen.ruma.xdaily_content.R
import app.dailycontent2.DailyContentToolbarBinding
import app.component3.AppComponentHolder
import app.component3.DailyContentComponent
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseActivity

class DailyContentDashboardActivity : BaseActivity<ViewBinding>() {

    private lateinit var belvotraEventAnalytics: AnalyticsTracker

    private lateinit var navController: NavController

    private val injector = AppComponentHolder

    override fun getLayoutBinding(): ViewBinding =
        DailyContentToolbarBinding.inflate(layoutInflater)

    /**
     * Casts the component to DailyContentComponent, so a component of another type throws
     * ClassCastException here.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        belvotraEventAnalytics =
            (injector.getComponent(this) as DailyContentComponent).analyticComponent.analyticsTracker
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val deeplinkSource =
            intent.getStringExtra("EXTRA_DAILYCONTENT_DEEPLINK_SRC") ?: ""

        val bundle =
            mutableMapOf<String, Any>().apply {
                // With a missing or blank extra, the event is still sent, just with an empty map.
                if (deeplinkSource.isNotBlank()) {
                    put("daily_content_deeplink_source", deeplinkSource)
                }
            }

        belvotraEventAnalytics.trackEvent(Event("DailyContentStarted", bundle))

        // With no host fragment, no graph is set and navController stays unassigned.
        val host = supportFragmentManager.findFragmentById(R.id.hostDailyContent) as NavHostFragment?
        if (host != null) {
            navController = host.navController
            val navGraph = navController.navInflater.inflate(R.navigation.xdaily_content_navigation)

            val shouldShowRewardPopUp =
                intent.getBooleanExtra(
                    "EXTRA_DAILYCONTENT_SHOULD_SHOW_REWARD_POPUP",
                    false,
                )
            val args =
                Bundle().apply {
                    putBoolean(
                        "shouldShowRewardPopUp",
                        shouldShowRewardPopUp,
                    )
                }

            // The flag arrives as shouldShowRewardPopUp, and is false when the intent lacks the
            // extra.
            navController.setGraph(graph = navGraph, startDestinationArgs = args)
        }
    }

    override fun setupListener() {
    }

    override fun setupData() {
    }
}
