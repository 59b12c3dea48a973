/*
 * Builds a paged listing of product search results: a data source factory feeds a LiveData paged
 * list. The returned Listing exposes load states, retry and refresh, all wired to whichever data
 * source the factory created most recently.
 */
package id.belvotra.xarisanv2.domain.usecase

import androidx.paging.LivePagedListBuilder
import app.paging.listing.Listing
import androidx.lifecycle.switchMap
import app.garvero.model.ProductSearchUiModel
import catalog4.ProductApi
import app.productsearch.GarveroProductSearchDataSourceFactory
import app.di.providers2.ProductFactory
import remote.ShopApi

class GetPagedListGarveroProductSearchUseCaseImpl(private val productRepository: ProductApi,
                                     private val belvotraShopFirestoreRepository: ShopApi
): ProductFactory {
    override fun createProduct(limit: Int, searchKeyword: String): Listing<ProductSearchUiModel> {
        val sourceFactory = GarveroProductSearchDataSourceFactory(searchKeyword, limit, productRepository, belvotraShopFirestoreRepository)
        // Page size is 30. Each invalidate makes the factory create a fresh data source, which is
        // why the state streams below switchMap over the factory's LiveData instead of holding one
        // source.
        val livePagedList = LivePagedListBuilder(sourceFactory, 30).build()
        // If the factory's LiveData holds no source yet, the ?. makes retry and refresh do
        // nothing.
        return Listing(
            pagedList = livePagedList,
            networkState = sourceFactory.dataSourceLiveData.switchMap { it.loadState },
            refreshState = sourceFactory.dataSourceLiveData.switchMap { it.initialLoadState },
            retry = { sourceFactory.dataSourceLiveData.value?.retry() },
            refresh = { sourceFactory.dataSourceLiveData.value?.invalidate() }
        )
    }
}
