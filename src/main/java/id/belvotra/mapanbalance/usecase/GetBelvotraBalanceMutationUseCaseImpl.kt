/*
 * Loads one page of balance mutations for the registered leader and wraps the already mapped
 * result in a MutationState for the PagedFetcher contract. itemsPerPage and targetPage go straight
 * through to the repository.
 */
package id.belvotra.mapanbalance.usecase

import app.balance.MutationState
import app.datasource.PagedFetcher
import app.mapping.ApiResult
import id.belvotra.profile.data.respository.UserProfileRepository
import dornedor.DorneDorApi

class GetBelvotraBalanceMutationUseCaseImpl(
    private val belvotraBalanceRepository: DorneDorApi,
    private val profileRepository: UserProfileRepository,
) : PagedFetcher {

    /**
     * replace rewrites every occurrence, so "+6281234" becomes "081234". An absent leader yields
     * an empty phone that is still sent.
     */
    override suspend fun fetchPage(itemsPerPage: Int, targetPage: Int): MutationState {
        // Local number format: the "+62" country prefix becomes "0"
        val phone = profileRepository.getRegisteredLeader()?.phoneNumber.orEmpty()
            .replace("+62", "0")

        return when (val result =
            belvotraBalanceRepository.getBelvotraBalanceMutation(phone, itemsPerPage, targetPage)) {
            is ApiResult.Success -> {
                MutationState.Success.BelvotraBalanceMutation(result.data)
            }

            is ApiResult.Failure -> {
                MutationState.Error(result.throwable, result.responseCode, result.message)
            }

            else -> {
                MutationState.Error()
            }
        }
    }
}
