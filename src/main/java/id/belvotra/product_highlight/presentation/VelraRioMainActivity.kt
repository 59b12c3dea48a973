/*
 * Hosts the product highlight screen: it inflates the navigation graph, forces its start
 * destination and passes the destination string from the launching intent as the start fragment's
 * argument. Fragments inside reach this activity through HostSource to get its DI component, and
 * through ToolbarHost to set the title. The destination string travels from createIntent, to the
 * intent extra, to a nav argument, and the fragment resolves it to a tab.
 */
package id.belvotra.product_highlight.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.nav.HostSource
import app.navigation.DestinationChangedListener
import navigation.ToolbarHost
import app.velrario.bindings.VelraRioNavBinding as ProductActivityHighlightMainBinding
import app.velrario.di.VelraRioComponent
import app.support.AppUtils
import id.belvotra.product_highlight.R
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.R as UiR

class VelraRioMainActivity : BaseActivity<ProductActivityHighlightMainBinding>(), ToolbarHost, HostSource{

    /**
     * Each call also resets the back arrow to finish this activity and clears any subtitle.
     */
    override fun setToolbarTitle(title: String) {
        val productBinding =  binding
        productBinding.toolbar.apply {
            setToolbarTitle(title)
            setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener {
                finish()
            }
            setSubtitle(null)
        }


    }

    override fun getLayoutBinding(): ProductActivityHighlightMainBinding {
        // Inflated without a parent view and then bound, so the binding's root is the whole
        // activity layout.
        return ProductActivityHighlightMainBinding.bind(layoutInflater.inflate(R.layout.product_activity_highlight_main,null))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // If the host fragment is absent, setup stops here and no graph or destination listener is
        // installed.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment? ?: return

        val destinationName = intent.getStringExtra(IntentBuilder.KEY_PRODUCT_HIGHLIGHT_DESTINATION)

        val inflater: NavInflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.product_main_navigation)
        // Set before setGraph so the args below are delivered to allVelraRioFragment.
        graph.setStartDestination(R.id.allVelraRioFragment)

        // The key must match the nav argument read by AllVelraRioFragmentArgs. A missing
        // extra becomes "", which matches no Destination and falls back to UNKNOWN.
        val args = bundleOf(
            "destination" to (destinationName ?: "")
        )

        // Passing args with setGraph delivers them to the start destination's arguments.
        navHostFragment.navController.setGraph(graph, args)


        // Tambahkan listener
        navHostFragment.navController.addOnDestinationChangedListener(
            DestinationChangedListener(this)
        )
    }

    /**
     * Fragments cast the activity to HostSource and call this to build their injector and view
     * model factory, so they share this one component.
     */
    override fun client(): VelraRioComponent {
        return component
    }

    /**
     * Callers pass a destination name; the fragment uppercases it, so "trending" opens tab 1 and
     * any unmatched text opens tab 0.
     */
    companion object IntentBuilder {
        const val KEY_PRODUCT_HIGHLIGHT_DESTINATION = "KEY_PRODUCT_HIGHLIGHT_DESTINATION"

        fun createIntent(
            context: Context,
            destination: String,
        ): Intent {
            return Intent(context, VelraRioMainActivity::class.java).apply {
                putExtra(KEY_PRODUCT_HIGHLIGHT_DESTINATION, destination)
            }
        }
    }

    /**
     * Field initializers run during construction, so the component exists before any lifecycle
     * callback can call client().
     */
    private val component: VelraRioComponent = AppUtils.createUploadComponent(this)

    override fun setupListener() {}
    override fun setupData() {}


}
