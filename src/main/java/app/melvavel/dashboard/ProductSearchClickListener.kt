/*
 * Click handler that takes the dashboard fragment to the product search screen through its nav
 * controller with navigateSafe. The clicked view is not used.
 */
package app.melvavel.dashboard

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

class ProductSearchClickListener(
    val fragment: GarveroDashboardFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        navigateSafe(
            fragment.findNavController(),
            ActionOnlyNavDirections(R.id.actionGarveroDashboardToProductSearch)
        )
    }
}
