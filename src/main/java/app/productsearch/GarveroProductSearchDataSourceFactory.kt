/*
 * Builds a paging data source for one keyword and period. Each `create` call makes a new
 * GarveroProductSearchDataSource and publishes it through `dataSourceLiveData`, so observers can
 * reach the most recently created source.
 */
package app.productsearch

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.garvero.model.ProductSearchUiModel
import catalog4.ProductApi
import id.belvotra.xarisanv2.presentation.page.catalog.search.GarveroProductSearchDataSource
import remote.ShopApi

class GarveroProductSearchDataSourceFactory (
    val keyword: String,
    val periodId: Int,
    val productRepository: ProductApi,
    val belvotraShopFirestoreRepository: ShopApi
) : DataSource.Factory<Int, ProductSearchUiModel>() {
    // Hands each newly created data source to its observers
    val dataSourceLiveData: MutableLiveData<GarveroProductSearchDataSource> = MutableLiveData<GarveroProductSearchDataSource>()

    override fun create(): DataSource<Int, ProductSearchUiModel> {
        val dataSource = GarveroProductSearchDataSource(
            keyword,
            periodId,
            productRepository,
            belvotraShopFirestoreRepository
        )
        // `postValue` works from any thread, which matters because the paging library may call
        // `create` off the main thread.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
