/*
 * Exposes the partnership summary load state as LiveData of one-shot Events, filled by getZalvatro
 * through the use case. The constructor takes the concrete implementation but keeps it under the
 * interface type.
 */
package id.belvotra.referral.presentation.referralstats.fragments.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.mapping.ApiResult
import app.referral.summary.ZalvatroSummaryModel
import app.talmezo.ZalvatroPartnershipUseCase
import id.belvotra.referral.data.dto.Result
import id.belvotra.referral.usecase.zalvatro.ZalvatroPartnershipUseCaseImpl
import kotlinx.coroutines.launch

class ReferralGarveroServiceVM constructor(referralUseCase: ZalvatroPartnershipUseCaseImpl) :
    ViewModel() {
    private val useCase: ZalvatroPartnershipUseCase = referralUseCase
    val zalvatroResult = MutableLiveData<Event<ApiResult<Result<ZalvatroSummaryModel>>>>()

    /**
     * Each call posts Loading first, then the use case result, both wrapped in Event. Page size
     * defaults to 10.
     */
    fun getZalvatro(zalvatroType: String, page: Int, pageSize: Int = 10) {
        // Runs in viewModelScope, so a pending load is cancelled when the ViewModel is cleared.
        // Its main dispatcher makes the direct value writes valid.
        viewModelScope.launch {
            zalvatroResult.value = Event(ApiResult.Loading())
            val result = useCase.getZalvatroPartnershipSummary(zalvatroType, page, pageSize)
            zalvatroResult.value = Event(result)
        }
    }
}
