/*
 * Exposes a paged product listing to the UI. Callers post a Listing into garveroProductListModel.
 * The three switchMap streams then follow that Listing's pagedList, networkState and refreshState,
 * and switch over whenever a new Listing is posted.
 */
package app.catalog.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.garvero.model.ProductUiModel
import app.di.providers2.ProductBuilder
import app.paging.listing.Listing
import app.paging.listing.NetworkState
import androidx.paging.PagedList

class GarveroProductListViewModel(val getPagedListGarveroProductUseCase: ProductBuilder) : ViewModel() {

    val garveroProductListModel = MutableLiveData<Listing<ProductUiModel>>()

    val pagedList: LiveData<PagedList<ProductUiModel>> = garveroProductListModel.switchMap { it.pagedList }

    val networkState: LiveData<NetworkState> = garveroProductListModel.switchMap { it.networkState }

    val refreshState: LiveData<NetworkState> = garveroProductListModel.switchMap { it.refreshState }
}
