/*
 * Implements DorneDorApi by sending both calls to BalanceMutationApi and wrapping each call in a
 * network helper, so every call returns an ApiResult. The DorneDor call passes its DTO through
 * unchanged. The mutation call converts its BalanceMutationResultDto into a UI model through the
 * injected mapper.
 */
package id.belvotra.mapanbalance.repostiory

import app.balance.BelvotraBalanceMutationUiModel
import app.mapping.ApiResult
import app.mapping.Mapper
import belbevik.BalanceMutationApi
import id.belvotra.mapanbalance.model.dto.BalanceMutationResultDto
import id.belvotra.mapanbalance.model.dto.DorneDorDto
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import dornedor.DorneDorApi

class BelvotraBalanceRepositoryImpl(
    private val belvotraBalanceService: BalanceMutationApi,
    private val balanceMutationMapper: Mapper<BalanceMutationResultDto, BelvotraBalanceMutationUiModel>
) : DorneDorApi {

    override suspend fun getMonthDorneDor(phoneNumber: String): ApiResult<DorneDorDto> {
        return safeApiCall {
            belvotraBalanceService.getDorneDor(phoneNumber)
        }
    }

    override suspend fun getBelvotraBalanceMutation(
        phoneNumber: String,
        itemsPerPage: Int,
        targetPage: Int,
    ): ApiResult<BelvotraBalanceMutationUiModel> {
        // safeApiCallWithConverter applies the mapper, so a success carries the UI model rather
        // than the DTO. The phone number and paging arguments are forwarded unchanged.
        return safeApiCallWithConverter(balanceMutationMapper) {
            belvotraBalanceService.getAccountMutation(
                phoneNumber, itemsPerPage, targetPage
            )
        }
    }
}
