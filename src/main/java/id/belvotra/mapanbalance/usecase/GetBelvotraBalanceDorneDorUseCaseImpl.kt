/*
 * Fetches the current DorneDor period for the registered leader and turns the repository's
 * ApiResult into a MutationState for the LatestFetcher contract. A success counts only when it
 * carries an end date, and every other outcome becomes an Error state.
 */
package id.belvotra.mapanbalance.usecase

import app.balance.MutationState
import app.balance.DorneDorUiModel
import app.datasource.LatestFetcher
import app.mapping.ApiResult
import id.belvotra.profile.data.respository.UserProfileRepository
import dornedor.DorneDorApi

class GetBelvotraBalanceDorneDorUseCaseImpl(
    private val belvotraBalanceRepository: DorneDorApi,
    private val profileRepository: UserProfileRepository,
) : LatestFetcher {

    override suspend fun fetchLatest(): MutationState {
        // With no registered leader the phone is an empty string, and the request is still sent.
        // Unlike the paged mutation fetch, this number is not rewritten to local format.
        val phone = profileRepository.getRegisteredLeader()?.phoneNumber.orEmpty()

        return when (val result =
            belvotraBalanceRepository.getMonthDorneDor(phone)) {
            is ApiResult.Success -> {
                // A response without endDate is treated as unusable and reported as a bare Error,
                // with no throwable, code or message.
                if (result.data.endDate != null) {
                    MutationState.Success.MonthDorneDor(
                        DorneDorUiModel(
                            message = result.data.name,
                            endDate = result.data.endDate,
                            startDate = result.data.startDate
                        )
                    )
                } else {
                    MutationState.Error()
                }
            }

            is ApiResult.Failure -> {
                MutationState.Error(result.throwable, result.responseCode, result.message)
            }

            is ApiResult.Loading -> {
                // Loading is not a final answer for this one-shot call, so it is also reported as
                // an Error without details.
                MutationState.Error()
            }
        }
    }
}
