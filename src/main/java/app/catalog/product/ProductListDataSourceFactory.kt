/*
 * Paging DataSource factory for one collection's products. Each create() call builds a new
 * GarveroProductListDataSource from the same code, page size and repositories. It also publishes
 * that source on sourceLiveData, so observers see the most recently created source.
 */
package app.catalog.product

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.garvero.model.ProductUiModel
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.GarveroProductListDataSource
import remote.ShopApi
import app.gallery2.CollectionRepository

class ProductListDataSourceFactory(
    private val code: String,
    private val pageSize: Int,
    private val collectionRepository: CollectionRepository,
    private val shopRepository: ShopApi
) : DataSource.Factory<Int, ProductUiModel>() {

    val sourceLiveData = MutableLiveData<GarveroProductListDataSource>()

    override fun create(): DataSource<Int, ProductUiModel> {
        val source = GarveroProductListDataSource(
            code, pageSize, collectionRepository, shopRepository
        )
        // postValue works from any thread. If several values are posted before the main thread
        // runs, only the latest is delivered.
        sourceLiveData.postValue(source)
        return source
    }
}
