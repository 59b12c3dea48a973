package webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.voucher.domain.models.Voucher
import app.mapping.ApiResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import usecase.SearchVoucherUseCase

class VoucherSearchViewModel constructor(
    private val searchVoucherUseCase: SearchVoucherUseCase,
) : ViewModel() {

    private val _vouchers = MutableLiveData<ApiResult<Voucher>>()
    /**
     * Typed as MutableLiveData and is the same instance as _vouchers.
     */
    val vouchers = _vouchers

    /** Fetches one voucher by its code for the given service type: Loading, then the result. */
    fun getVoucherData(voucherCode: String, serviceType: String) {
        _vouchers.value = ApiResult.Loading()
        viewModelScope.launch {
            _vouchers.value = searchVoucherUseCase.searchSingleVoucher(serviceType, voucherCode)
        }
    }

    /** Shows a voucher the caller already holds, with no fetch. */
    fun loadVoucher(voucher: Voucher) {
        _vouchers.value = ApiResult.Success(voucher)
    }
}
