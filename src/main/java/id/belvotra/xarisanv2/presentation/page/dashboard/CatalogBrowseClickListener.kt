/*
 * Click handler that moves from the dashboard to the collection list, passing BROWSE as the
 * navigation intent so the list opens in browse mode.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import app.melvavel.dashboard.CollectionListAction
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragmentNavigationIntent
import app.util4.AppUtils

/**
 * Opens browse collection page.
 */
internal class CatalogBrowseClickListener(
    private val fragment: GarveroDashboardFragment
) : (View) -> Unit by {
    /**
     * The nav controller is looked up from the fragment on each click.
     */
    AppUtils.findNavController(fragment).navigateSafe(
        CollectionListAction(navigationIntent = CollectionFragmentNavigationIntent.BROWSE)
    )
}
