/*
 * Click handler that navigates from the dashboard to the product search page by its navigation
 * action id.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe
import app.util4.AppUtils

/**
 * Navigates to product search page.
 */
internal class ProductSearchClickListener(
    private val fragment: GarveroDashboardFragment
) : (View) -> Unit by {
    /**
     * ActionOnlyNavDirections carries no arguments, only the action id.
     */
    AppUtils.findNavController(fragment).navigateSafe(ActionOnlyNavDirections(R.id.actionGarveroDashboardToProductSearch))
}
