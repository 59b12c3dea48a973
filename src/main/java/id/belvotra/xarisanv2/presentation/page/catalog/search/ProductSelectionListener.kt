/*
 * Forwards product clicks from a ProductItemListener to the search fragment, passing only the
 * product's sku.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import app.garvero.model.ProductUiModel
import app.catalog.product.ProductItemListener

class ProductSelectionListener(
    private val fragment: ProductSearchByPeriodFragment
) : ProductItemListener {
    override fun onProductClicked(productData: ProductUiModel) {
        fragment.onItemClicked(productData.sku)
    }
}
