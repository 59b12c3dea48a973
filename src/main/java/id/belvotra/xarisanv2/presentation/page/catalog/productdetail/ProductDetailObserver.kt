/*
 * Dispatches each observed value by a type code: 0 hands it to a stored callback, while any other
 * code treats it as an Int column count that reloads the fragment's product data.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.lifecycle.Observer

class ProductDetailObserver(private val target: Any, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }

            else -> {
                val fragment = target as ProductDetailFragment
                val width = value as Int
                // At least four columns.
                val numberOfCalculatedColumn = width.coerceAtLeast(4)

                fragment.spanCount = numberOfCalculatedColumn
                // Reads back the coerced count, so a value of 3 requests detail with 4 columns.
                fragment.viewModel.getProductDetail(fragment.sku, fragment.spanCount)

                fragment.viewModel.loadGalleryData(fragment.sku)
                fragment.viewModel.loadProductReviews(fragment.sku)
            }
        }
    }
}
