/*
 * Loads the voucher count into statusLiveData, moving it through Loading to Success or Error.
 */
package id.belvotra.social.view.home

import app.mapping.ApiResult
import id.belvotra.social.models.State
import id.belvotra.voucher.domain.models.VoucherCount

suspend fun HomeDataObserver.getVoucherCount() {
        // Returns early while a load is already running, so overlapping calls start no second
        // fetch.
        if (statusLiveData.value is State.Loading) return
        statusLiveData.value = State.Loading
        statusLiveData.value = when (val result = countVoucherUseCase.fetchCount()) {
            is ApiResult.Failure -> State.Error()
            is ApiResult.Loading -> State.Loading
            is ApiResult.Success<VoucherCount> -> State.Success.VoucherCount(
                result.data.vouchers
            )
        }
    }
