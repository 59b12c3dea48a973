package app.catalog.product

import app.garvero.model.ProductUiModel

/**
 * Told when a product card of a catalog list is clicked.
 */
interface ProductItemListener {
    fun onProductClicked(productData: ProductUiModel)
}
