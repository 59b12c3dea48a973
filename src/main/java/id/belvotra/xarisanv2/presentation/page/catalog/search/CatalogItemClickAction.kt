/*
 * Turns a click on a catalog search row into a call to the row holder's onItemClicked, passing
 * that product's sku.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import android.view.View
import app.garvero.model.ProductSearchUiModel

internal class CatalogItemClickAction(
    private val holder: ProductSearchAdapter.CatalogItemViewHolder,
    private val product: ProductSearchUiModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onItemClicked(product.sku)
    }
}
