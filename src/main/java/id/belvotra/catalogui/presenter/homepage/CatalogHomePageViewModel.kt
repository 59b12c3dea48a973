/*
 * Holds the catalog collection state as LiveData and starts loading it as soon as the view model
 * is constructed.
 */
package id.belvotra.catalogui.presenter.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.ResourceState
import kotlinx.coroutines.launch
import app.di2.StateRepository

class CatalogHomePageViewModel(
    val getCatalogCollectionUseCase: StateRepository
) : ViewModel() {
    val collectionState: MutableLiveData<ResourceState> = MutableLiveData()

    init {
        getCollectionList()
    }

    fun getCollectionList() {
        // Each call emits Loading first, then whatever value observeState's result holds at that
        // moment.
        viewModelScope.launch {
            collectionState.value = ResourceState.Loading

            val result = getCatalogCollectionUseCase.observeState()
            collectionState.value = result.value
        }
    }
}
