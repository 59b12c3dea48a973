package id.belvotra.xarisanv2.domain.usecase

import androidx.paging.LivePagedListBuilder
import app.paging.listing.Listing
import livedata.switchMap
import catalog4.ProductApi
import app.productsearch.GarveroProductSearchDataSourceFactory
import app.di.providers2.ProductFactory
import remote.ShopApi

class GetPagedListGarveroProductSearchUseCaseImpl(private val productRepository: ProductApi,
                                     private val belvotraShopFirestoreRepository: ShopApi
): ProductFactory {
    override fun invoke(limit: Int, searchKeyword: String): Listing<Product> {
        val sourceFactory = GarveroProductSearchDataSourceFactory(searchKeyword, limit, productRepository, belvotraShopFirestoreRepository)
        // Pages load 30 items at a time here. This is separate from the limit handed to the
        // factory.
        val livePagedList = LivePagedListBuilder(sourceFactory, 30).build()
        // Each refresh makes a new data source. switchMap keeps both state streams on the newest
        // source, and retry or refresh do nothing before the first source exists.
        return Listing(
            pagedList = livePagedList,
            networkState = switchMap(sourceFactory.dataSourceLiveData) { it.networkState },
            refreshState = switchMap(sourceFactory.dataSourceLiveData) { it.initialLoad },
            retry = { sourceFactory.dataSourceLiveData.value?.retry() },
            refresh = { sourceFactory.dataSourceLiveData.value?.invalidate() }
        )
    }
}
