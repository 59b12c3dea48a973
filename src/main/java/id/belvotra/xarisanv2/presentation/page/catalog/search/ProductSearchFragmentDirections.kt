/*
 * Gives callers one way to build the search screen's action to the product page; the private
 * constructor keeps the class from being created, so the factory is reached through the companion.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import androidx.navigation.NavDirections
import app.productsearch.ActionProductSearchFragmentToProductDetailFragment
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent

/**
 * The product search screen's navigation actions (the search tabs open the product page).
 */
class ProductSearchFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument has a default: with no sku the action carries an empty string, and intent and
     * source fall back to NOT_DEFINED.
     */
    fun actionProductSearchFragmentToProductDetailFragment(
      sku: String = "",
      navigationIntent: ProductDetailNavigationIntent = ProductDetailNavigationIntent.NOT_DEFINED,
      navigationSource: PdpNavigationSource = PdpNavigationSource.NOT_DEFINED
    ): NavDirections = ActionProductSearchFragmentToProductDetailFragment(
      sku = sku,
      navigationIntent = navigationIntent,
      navigationSource = navigationSource
    )
  }
}
