/*
 * Fetches the Zalvatro count into secondaryStateLiveData, using its Loading state as a busy flag
 * to skip overlapping calls.
 */
package id.belvotra.social.view.home

import id.belvotra.social.models.State
import app.mapping.ApiResult

/**
 * user Zalvatro
 * @see State.Success.ZalvatroCount
 * */
internal suspend fun HomeDataObserver.getStaticZalvatro() {
    val homeDataState = secondaryStateLiveData.value
    // Skips the fetch while the state is Loading.
    if (homeDataState is State.Loading)
        return
    // set status to [loading | Request Fetch]
    secondaryStateLiveData.value = State.Loading
    // fetching
    val result = zalvatroStaticUseCase.fetchResult()
    // Success maps to ZalvatroCount with result.data.count, and Failure maps to Error.
    secondaryStateLiveData.value = when (result) {
        is ApiResult.Failure -> State.Error()
        is ApiResult.Loading -> State.Loading
        is ApiResult.Success -> State.Success.ZalvatroCount(result.data.count)
    }
}
