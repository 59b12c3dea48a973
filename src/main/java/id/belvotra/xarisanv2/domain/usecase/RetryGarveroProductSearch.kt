package id.belvotra.xarisanv2.domain.usecase

import app.productsearch.GarveroProductSearchDataSourceFactory

/**
 * Does nothing when no source exists or no retry is pending.
 */
class RetryGarveroProductSearch(val owner: GarveroProductSearchDataSourceFactory) : () -> Unit {
    // The data source's retry clears the pending retry before it runs, so each failure is retried
    // once.
    override fun invoke() = owner.dataSourceLiveData.value?.retry() ?: Unit
}
