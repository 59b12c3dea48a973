/*
 * Builds a paged listing of products for one code from a ProductListDataSourceFactory. It exposes
 * the paged list, network and initial-load states, and retry and refresh actions. Each of these
 * follows the data source that the factory currently holds.
 */
package id.belvotra.xarisanv2.domain.usecase

import androidx.paging.LivePagedListBuilder
import app.gallery2.CollectionRepository
import app.paging.listing.Listing
import androidx.lifecycle.switchMap
import app.garvero.model.ProductUiModel
import app.catalog.product.ProductListDataSourceFactory
import app.di.providers2.ProductBuilder
import remote.ShopApi

class GetPagedListGarveroProductUseCaseImpl(private val collectionRepository: CollectionRepository,
                               private val belvotraShopFirestoreRepository: ShopApi
): ProductBuilder {

    override fun buildProduct(limit: Int, code: String): Listing<ProductUiModel> {
        val sourceFactory = ProductListDataSourceFactory(code,limit, collectionRepository, belvotraShopFirestoreRepository)
        // Page size here is 20, against 30 for the search listing; each invalidate swaps in a new
        // source, which the switchMap calls below pick up.
        val livePagedList = LivePagedListBuilder(sourceFactory, 20).build()
        // Both lambdas act on the source current at call time; with no source yet, the ?. turns
        // the call into a no-op.
        return Listing(
            pagedList = livePagedList,
            networkState = sourceFactory.sourceLiveData.switchMap { it.loadState },
            refreshState = sourceFactory.sourceLiveData.switchMap { it.initialLoadState },
            retry = { sourceFactory.sourceLiveData.value?.retry() },
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() }
        )
    }

}
