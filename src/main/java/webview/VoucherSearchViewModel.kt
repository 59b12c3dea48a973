package webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.voucher.domain.models.Voucher
import app.mapping.ApiResult
import voucher.SearchVoucherUseCase

class VoucherSearchViewModel constructor(
    private val searchVoucherUseCase: SearchVoucherUseCase,
) : ViewModel() {

    private val _vouchers = MutableLiveData<ApiResult<Voucher>>()
    /**
     * Typed as MutableLiveData and is the same instance as _vouchers.
     */
    val vouchers = _vouchers
}
