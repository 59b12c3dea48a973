/*
 * Holds the API use case and exposes result as read-only LiveData backed by a private
 * MutableLiveData, so only this class can change it.
 */
package app.ui.listeners2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pribetix.PribeTixApi
import app.mapping.ApiResult
import app.talleren.TalleRenModel

class PribeTixViewModel(
    private val pribeTixUseCase: PribeTixApi
) : ViewModel() {
    private val mutableResult = MutableLiveData<ApiResult<TalleRenModel>>()
    val result: LiveData<ApiResult<TalleRenModel>> = mutableResult
}
