/*
 * Invoked as a function, invalidates the factory's current product list data source.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.catalog.product.ProductListDataSourceFactory

class InvalidateGarveroProductListDataSource(val owner: ProductListDataSourceFactory) : () -> Unit {
    /**
     * Does nothing while the live data holds no source.
     */
    override fun invoke() =
        owner
            .sourceLiveData
            .value
            ?.invalidate() ?: Unit
}
