/*
 * Loads and searches vouchers through the search use case and exposes the outcome as LiveData of
 * ViewState. Both public methods cancel the job in searchJob before launching a new one in
 * viewModelScope, so they share one job slot and a later call replaces an earlier one. The
 * personalized list is fetched with an empty keyword and kept in the vouchers field, which later
 * calls reuse instead of fetching again.
 */
package id.belvotra.voucher.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import id.belvotra.voucher.domain.models.Voucher
import org.json.JSONObject
import usecase.SearchVoucherUseCase
import androidx.lifecycle.viewModelScope
class SearchVoucherViewModel(
    private val searchVoucherUseCase: SearchVoucherUseCase
) : ViewModel() {

    /**
     * Starts as Idle; only this class writes it, and observers read it through uiState.
     */
    private val state = MutableLiveData<ViewState>(ViewState.Idle)
    val uiState: LiveData<ViewState> = state

    /**
     * Cache for the personalized list, filled only by a successful fetch in
     * getPersonalizedVouchers and never by searchVoucher.
     */
    private val vouchers = ArrayList<Voucher>()
    private var searchJob: Job? = null

    fun getPersonalizedVouchers(serviceType: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A non-empty cache is emitted at once without passing through Loading; an empty
            // successful result leaves the cache empty, so the next call fetches again.
            if (vouchers.isNotEmpty()) {
                state.value = ViewState.Success(vouchers)
            } else {
                state.value = ViewState.Loading

                when (val result = searchVoucherUseCase.search("", serviceType)) {
                    is ApiResult.Loading -> {
                        // do nothing
                    }

                    is ApiResult.Success -> {
                        vouchers.clear()
                        vouchers.addAll(result.data)
                        state.value = ViewState.Success(vouchers)
                    }

                    is ApiResult.Failure -> {
                        state.value = ViewState.Failure(
                            result.throwable,
                            result.responseCode,
                            result.message,
                            result.errorJsonObj
                        )
                    }
                }
            }
        }
    }

    fun searchVoucher(keyword: String, serviceType: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Emits Searching, not Loading; an ApiResult.Loading result below leaves this state in
            // place.
            state.value = ViewState.Searching

            when (val result = searchVoucherUseCase.search(keyword, serviceType)) {
                is ApiResult.Loading -> {
                    // do nothing
                }

                is ApiResult.Success -> {
                    state.value = ViewState.Success(result.data)
                }

                is ApiResult.Failure ->
                    state.value = ViewState.Failure(
                        result.throwable,
                        result.responseCode,
                        result.message,
                        result.errorJsonObj
                    )
            }
        }
    }

    sealed class ViewState {

        object Idle : ViewState()
        object Searching : ViewState()
        object Loading : ViewState()

        data class Success(
            val vouchers: List<Voucher>
        ) : ViewState()

        data class Failure(
            val throwable: Throwable? = null,
            val responseCode: Int? = null,
            val message: String? = null,
            val errorJsonObj: JSONObject? = null
        ) : ViewState()
    }
}
