/*
 * Click handler that leaves product detail for the Garvero dashboard destination, building its
 * argument bundle from the generated args class.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ixtefen.ruma.xarisanv2.R
import app.melvavel.dashboard.GarveroDashboardFragmentArgs as DashboardFragmentArgs
import id.belvotra.xarisanv2.presentation.page.dashboard.AutoAction

/**
 * Opens the Garvero dashboard with autoAction CREATE_GARVERO in its arguments, using the dashboard's
 * transition animations.
 */
class CreateGarveroClickListener(
    private val fragment: ProductDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val navController = fragment.findNavController()
        // Navigates by destination id, so the bundle and the GarveroDashboardNavOptions given here
        // are the arguments and options used for this transition.
        navController.navigate(
            R.id.GarveroDashboardFragment,
            DashboardFragmentArgs(
                autoAction = AutoAction.CREATE_GARVERO
            ).toBundle(),
            navOptions(GarveroDashboardNavOptions),
        )
    }
}
