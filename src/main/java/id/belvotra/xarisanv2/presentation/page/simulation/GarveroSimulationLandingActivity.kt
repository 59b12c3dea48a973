/*
 * Simulation landing screen with a toolbar and two debounced buttons, each of which starts an
 * activity looked up by class name. One button opens a web view with the view model's simulation
 * URL. The other opens the group main activity and closes this screen. setupView reads the
 * lateinit analytics and viewModel fields, so it depends on setupDependencyInjection having filled
 * them first; otherwise it throws.
 */
package id.belvotra.xarisanv2.presentation.page.simulation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import databinding.Xarisanv2ActivityArisanSimulationLandingBinding
import app.di14.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.DebouncedClickListener
import app.navigation2.createIntentIfClassExists
import app.garvero.GarveroSimulationViewModel
import app.prefs.AppUtils.Companion.setupToolbar
import analytics2.AnalyticsTracker
import app.logging.ViewUtils

class GarveroSimulationLandingActivity : BaseActivity<ViewBinding>() {

    private val dependencyInjector = AppComponents

    lateinit var viewModel: GarveroSimulationViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analytics: AnalyticsTracker

    override fun getLayoutBinding(): ViewBinding {
        // The layout is inflated with no parent and then bound to the generated binding, which the
        // code later casts back to reach the toolbar and buttons.
        return Xarisanv2ActivityArisanSimulationLandingBinding.bind(layoutInflater.inflate(R.layout.xarisanv2_activity_garvero_simulation_landing, null, false))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as Xarisanv2ActivityArisanSimulationLandingBinding).toolbar.run {
            setupToolbar(this, this@GarveroSimulationLandingActivity, getString(R.string.xarisanv2_garvero_simulation_landing_page_title))
        }
        (binding as Xarisanv2ActivityArisanSimulationLandingBinding).btnCta.setOnClickListener(DebouncedClickListener(600) {
            // The URL is read at tap time, so the latest view model value is used.
            val url = viewModel.garveroSimulationUrl
            // Returns null when the class is absent, and then the tap does nothing.
            val i = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
            i?.putExtra("ParamUrl", url)
            i?.let { startActivity(it) }
        })
        (binding as Xarisanv2ActivityArisanSimulationLandingBinding).btnCreateGroup.setOnClickListener(DebouncedClickListener(600) {
            val i = createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)
            i?.putExtra("GARVERO_SOURCE_PARAM", "Garvero Simulation Landing Page")
            // Casting null to String? selects the String overload of putExtra, storing an explicit
            // null post id.
            i?.putExtra("EXTRA_POST_ID", null as String?)
            i?.let {
                // Finishing before starting removes this screen from the back stack, so back from
                // the main screen does not return here.
                finish()
                startActivity(it)
            }
        })
        // Fires every time setupView runs, including after the activity is recreated.
        analytics.trackEvent(Event("GarveroSimulationLandingPageViewed"))
    }

    override fun setupData() {
    }

    override fun setupListener() {
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        (dependencyInjector.getComponent(this) as GarveroComponent).also {
            analytics = it.analyticComponent.analyticsTracker.apply {
                ViewUtils.setupLogger(this)
            }
            viewModelFactory = it.viewModelFactory()
        }

        // viewModelFactory must be set just above, before the provider is created.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(GarveroSimulationViewModel::class.java)
    }
}
