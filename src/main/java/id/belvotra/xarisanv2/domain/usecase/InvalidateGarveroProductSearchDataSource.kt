/*
 * Invoked as a function, invalidates the factory's current product search data source.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.productsearch.GarveroProductSearchDataSourceFactory

class InvalidateGarveroProductSearchDataSource(val owner: GarveroProductSearchDataSourceFactory) : () -> Unit {
    /**
     * Does nothing while no source is set.
     */
    override fun invoke() = owner.dataSourceLiveData.value?.invalidate() ?: Unit
}
