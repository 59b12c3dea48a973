/*
 * Holds results of the share configuration as Event-wrapped ApiResult strings. shareConfig is the
 * same MutableLiveData instance as mutableShareConfig, so a value set through either reaches all
 * observers.
 */
package app.catalog.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.Event
import app.mapping.ApiResult
import app.share3.ShareCatalogConfigUseCase

class ShareCatalogConfigViewModel(
    val shareCatalogConfigUseCase: ShareCatalogConfigUseCase
) : ViewModel() {
    val mutableShareConfig = MutableLiveData<Event<ApiResult<String>>>()
    val shareConfig: MutableLiveData<Event<ApiResult<String>>> = mutableShareConfig
}
