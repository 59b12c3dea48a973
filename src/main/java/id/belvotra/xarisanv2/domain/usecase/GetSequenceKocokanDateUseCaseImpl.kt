/*
 * Fetches the kocokan dates for one sequence of a group and returns them in a fresh LiveData.
 * Success posts a SequenceDateResult, failure posts an ErrorResult, and any other result, such as
 * Loading, leaves it with no value.
 */
package id.belvotra.xarisanv2.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel
import app.mapping.ApiResult
import app.garvero.factory.KocokanDateRepository
import app.garvero.model.UiResult
import app.di.providers2.PagedLiveDataRepository

class GetSequenceKocokanDateUseCaseImpl(
    private val kocokanDateRepository: KocokanDateRepository
) : PagedLiveDataRepository {
    override suspend fun fetchPagedLiveData(
        groupId: String,
        sequence: Int
    ): LiveData<UiResult> {
        val liveData = MutableLiveData<UiResult>()
        when (val uiResult = kocokanDateRepository.getSequenceKocokanDate(groupId, sequence)) {
            is ApiResult.Success -> {
                // Only each entry's date is kept, in the repository's order. An empty result posts
                // an empty list rather than an error.
                val dates = uiResult.data.result.map { sequenceDate -> SequenceDateUiModel(sequenceDate.date) }
                liveData.postValue(UiResult.Success.SequenceDateResult(dates))
            }

            is ApiResult.Failure -> liveData.postValue(
                UiResult.ErrorResult(
                    uiResult.throwable,
                    uiResult.responseCode,
                    uiResult.message
                )
            )

            else -> {}
        }
        return liveData
    }
}
