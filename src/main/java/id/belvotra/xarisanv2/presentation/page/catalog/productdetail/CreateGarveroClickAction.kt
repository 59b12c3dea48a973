/*
 * Click handler that tracks a create-group click and then opens the dashboard with the
 * CREATE_GARVERO auto action in its arguments.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import androidx.navigation.navOptions
import com.ixtefen.ruma.xarisanv2.R
import app.melvavel.dashboard.GarveroDashboardFragmentArgs as DashboardFragmentArgs
import id.belvotra.xarisanv2.presentation.page.dashboard.AutoAction
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

/**
 * Buat garvero klik action
 *
 */
internal class CreateGarveroClickAction(private val fragment: ProductDetailFragment) : (View) -> Unit {
    /**
     * The nav options pop back to any existing dashboard entry, inclusive, so the dashboard opened
     * here replaces it on the back stack.
     */
    override fun invoke(it: View) {
        fragment.trackCreateGroupClicked()

        // Navigates to the dashboard with CREATE_GARVERO as its auto action, using
        // CreateGarveroNavOptions.
        findNavController(fragment).navigate(
            R.id.GarveroDashboardFragment,
            DashboardFragmentArgs(autoAction = AutoAction.CREATE_GARVERO).toBundle(),
            navOptions(CreateGarveroNavOptions)
        )
    }
}
