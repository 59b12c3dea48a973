package id.belvotra.xarisanv2.domain.usecase

import app.catalog.product.ProductListDataSourceFactory

/**
 * A no-op when no source exists or no retry is pending.
 */
class RetryGarveroProductList(val owner: ProductListDataSourceFactory) : () -> Unit {
    // The data source's retry clears the pending retry before it runs, so each failure is retried
    // once.
    override fun invoke() = owner.sourceLiveData.value?.retry() ?: Unit
}
