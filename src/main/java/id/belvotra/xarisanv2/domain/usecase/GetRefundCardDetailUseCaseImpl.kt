/*
 * Loads refund details for a garvero id and returns the outcome as LiveData holding a UiResult.
 * The id goes into a RefundDetailsParam, one repository call is made, and its result is posted
 * once into a fresh MediatorLiveData returned right away. Because postValue delivers later on the
 * main thread, the returned LiveData may not yet hold the value when the method returns.
 */
package id.belvotra.xarisanv2.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import id.belvotra.arisanclientlibrary.LorlaVik
import id.belvotra.arisanclientlibrary.model.parameter.garvero.RefundDetailsParam
import id.belvotra.xarisanv2.domain.model.RefundCardDetailUiModel
import app.mapping.ApiResult
import app.garvero.model.UiResult
import app.di.providers2.GarveroLiveDataRepository

class GetRefundCardDetailUseCaseImpl(
    private val lorlaVik: LorlaVik,
) : GarveroLiveDataRepository {
    /**
     * The garvero id is used as the tracking id for the refund details request.
     */
    override suspend fun fetchLiveGarvero(garveroId: String): LiveData<UiResult> {
        return loadRefundCardDetail(garveroId)
    }

    private suspend fun loadRefundCardDetail(trackingId: String): LiveData<UiResult> {
        val data = MediatorLiveData<UiResult>()
        val refundParam = RefundDetailsParam(trackingId)
        // Loading maps to Idle, failure maps to ErrorResult with throwable, code and message, and
        // success maps to RefundDetailResult.
        return when (val result = lorlaVik.garveroRepository.getRefundDetails(refundParam)) {
            is ApiResult.Loading -> {
                data.postValue(UiResult.Idle)
                data
            }

            is ApiResult.Success -> {
                // When the success carries no data, nothing is posted and the LiveData is returned
                // without a value.
                result.data?.let {
                    val refundMoney = it.totalRefundMoney
                    val itemName = it.oosItemName
                    val userName = it.memberName
                    val chairmanId = it.chairmanId
                    val paidSequence = it.numberOfSequencePaid
                    val refundDetail = RefundCardDetailUiModel(
                        oosItemName = itemName,
                        memberName = userName,
                        chairmanId = chairmanId,
                        totalRefundMoney = refundMoney,
                        numberOfSequencePaid = paidSequence
                    )
                    data.postValue(UiResult.Success.RefundDetailResult(refundDetail))
                }
                data
            }

            is ApiResult.Failure -> {
                data.postValue(UiResult.ErrorResult(result.throwable, result.responseCode, result.message))
                data
            }
        }
    }
}
