/*
 * Fetches a group's available kocokan dates once per call and returns the outcome in a new
 * LiveData whose value is set before it is returned. A failure sets an error result, a success
 * sets a list of UI models, and a loading result leaves the LiveData with no value.
 */
package id.belvotra.xarisanv2.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.garvero.factory.KocokanDateRepository
import app.garvero.model.UiResult
import app.di.providers2.LiveDataFetcher
import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.AvailableKocokanDateUiModel

class GetAvailableKocokanDateUseCaseImpl(
    private val kocokanDateRepository: KocokanDateRepository
) : LiveDataFetcher {
    override suspend fun fetchLiveData(groupId: String): LiveData<UiResult> {
        val result = MutableLiveData<UiResult>()

        val apiResult = kocokanDateRepository.getAvailableKocokanDate(groupId)

        when (apiResult) {
            is ApiResult.Failure -> {
                result.value = UiResult.ErrorResult(apiResult.throwable, apiResult.responseCode, apiResult.message)
            }

            is ApiResult.Loading -> {
            }

            is ApiResult.Success -> {
                // Each entry keeps its date, date string and weekday in response order, so an
                // empty result list still produces a success with an empty list.
                val kocokanDates = apiResult.data.result.map {
                    AvailableKocokanDateUiModel(it.date, it.dateStr, it.weekday)
                }

                result.value = UiResult.Success.AvailableKocokanDatesResult(kocokanDates)
            }
        }

        return result
    }
}
