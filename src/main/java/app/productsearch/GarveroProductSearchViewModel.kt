package app.productsearch

import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.garvero.model.ProductSearchUiModel
import app.garvero.model.ProductUiModel
import app.clipboard.Event
import app.di.providers2.ProductBuilder
import app.di.providers2.ProductFactory
import app.paging.listing.Listing
import app.share3.EmptySearchConfigSupplier as EmptySearchSuggestedCollectionUseCase
import id.belvotra.xarisanv2.domain.model.catalog.EmptySearchSuggestedProductsConfig

class GarveroProductSearchViewModel(
    val getPagedListGarveroProductSearch: ProductFactory,
    val getPagedListGarveroProductUseCase: ProductBuilder,
    val getEmptySearchSuggestedCollectionUseCase: EmptySearchSuggestedCollectionUseCase
) : ViewModel() {

    /**
     * Read once when the view model is built; later config changes are not picked up.
     */
    val suggestedConfig: EmptySearchSuggestedProductsConfig = getEmptySearchSuggestedCollectionUseCase()

    val searchTrigger = MutableLiveData<Listing<ProductSearchUiModel>>()

    /**
     * Each new Listing set on searchTrigger switches all three streams to that listing together,
     * so pages and states always belong to the same search.
     */
    val pagedList = searchTrigger.switchMap { it.pagedList }
    val networkState = searchTrigger.switchMap { it.networkState }
    val refreshState = searchTrigger.switchMap { it.refreshState }

    val suggestedTrigger = MutableLiveData<Listing<ProductUiModel>>()
    val suggestedPagedList = suggestedTrigger.switchMap { it.pagedList }

    var queryInput = Event("")

    /**
     * Searches [keyword] in the [month] period: the keyword becomes a new, unhandled query event and
     * the three search streams switch to the new listing.
     */
    fun search(month: Int, keyword: String) {
        queryInput = Event(keyword)
        // The factory is Java and hands back a raw Listing; its pages are this search's products.
        @Suppress("UNCHECKED_CAST")
        searchTrigger.value = getPagedListGarveroProductSearch.createProduct(month, keyword) as Listing<ProductSearchUiModel>
    }

}
