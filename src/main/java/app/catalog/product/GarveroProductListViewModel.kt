package app.catalog.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.garvero.model.ProductUiModel
import app.di.providers2.ProductBuilder
import app.paging.listing.Listing

class GarveroProductListViewModel(private val getPagedListGarveroProductUseCase: ProductBuilder) : ViewModel() {

    private val garveroProductListModel = MutableLiveData<Listing<ProductUiModel>>()

    /**
     * All three follow whichever Listing is current. Setting a new Listing moves each of them to
     * that Listing's streams.
     */
    val pagedList: LiveData<*> = garveroProductListModel.switchMap { it.pagedList }

    val networkState: LiveData<*> = garveroProductListModel.switchMap { it.networkState }

    val refreshState: LiveData<*> = garveroProductListModel.switchMap { it.refreshState }
}
