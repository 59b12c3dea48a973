/*
 * Click handler that opens the best-seller product list. It builds a product-list action from the
 * localized title and the fixed "terlaris" key. It records the category selection under that
 * title, then navigates with navigateSafe on the fragment's nav controller.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import app.melvavel.dashboard.ProductListActions
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe
import androidx.navigation.fragment.findNavController

internal class CatalogBestSellerAction(private val fragment: GarveroDashboardFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val title = fragment.getString(R.string.xarisanv2_best_seller)
        val action = ProductListActions.create(
            title,
            "terlaris"
        )
        fragment.trackGarveroCategorySelected(title)
        fragment.findNavController().navigateSafe(action)
    }
}
