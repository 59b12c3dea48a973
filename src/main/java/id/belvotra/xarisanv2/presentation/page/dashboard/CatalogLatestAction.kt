/*
 * Click handler that opens the latest-products list, built from the localized title and the fixed
 * "terbaru" key. The category selection is tracked before navigation runs through navigateSafe.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import app.melvavel.dashboard.ProductListActions
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe
import androidx.navigation.fragment.findNavController

internal class CatalogLatestAction(private val fragment: GarveroDashboardFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val title = fragment.getString(R.string.xarisanv2_latest)
        val action =
            ProductListActions.create(title, "terbaru")
        fragment.trackGarveroCategorySelected(title)
        fragment.findNavController().navigateSafe(action)
    }
}
